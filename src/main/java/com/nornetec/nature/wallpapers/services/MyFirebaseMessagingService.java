/*
 * Turns incoming Firebase push messages into a system notification. onMessageReceived lets a
 * message with a "rate" data key through only while the "apprater" preference flag "dontshowagain"
 * is false, and it sets that flag before showing the message. sendNotification builds the
 * notification from the message's title, body and image. It picks what a tap opens from the data
 * keys and posts the result under one fixed id. The manager and the last builder are kept in
 * fields between calls.
 */
package com.nornetec.nature.wallpapers.services;


import compat.NotificationChannels;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.MainActivity;

import java.io.IOException;
import java.util.ArrayList;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;

    @Override
    public void onMessageReceived(@NonNull final RemoteMessage remoteMessage) {

        // The first "rate" message sets the flag and is shown. Any later "rate" message is dropped
        // while the flag stays true, and other messages are always shown.
        if(remoteMessage.getData().containsKey("rate")) {
            SharedPreferences prefs = getSharedPreferences("apprater", 0);
            if (!prefs.getBoolean("dontshowagain", false)) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    // commit writes the flag synchronously before the notification is posted.
                    editor.commit();
                }
                sendNotification(remoteMessage);
            }
        }
        else sendNotification(remoteMessage);
    }

    public void sendNotification(RemoteMessage n) {
        // The manager is fetched once and reused on later calls.
        if (notificationManager == null)
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Notification channels exist only from API 26, and on older versions the builder's
        // channel id is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

            NotificationChannel mChannel = NotificationChannels.create();
            NotificationChannels.applyDescription(mChannel);  // more values defined in wrapper
            NotificationChannels.applyLights(mChannel);
            NotificationChannels.applyLightColor(mChannel);
            NotificationChannels.applyVibration(mChannel);
            // The pattern alternates wait and vibrate times in milliseconds, starting with a 100
            // ms wait. It replaces any pattern set on the channel earlier.
            mChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});
            mNotificationManager.createNotificationChannel(mChannel);
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.InboxStyle bigStyle = new NotificationCompat.InboxStyle(); //create empty style

        // Only a non-null body is added as a line; a message with no body gets an empty big style.
        // A data-only message has no notification part, so it is shown without title and text.
        if (n.getNotification() != null && n.getNotification().getBody() != null) bigStyle.addLine(n.getNotification().getBody()); //add the body as a single line

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, "wallforapps_NorneTec");

        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(n.getNotification() == null ? null : n.getNotification().getTitle());
        builder.setContentText(n.getNotification() == null ? null : n.getNotification().getBody());

        builder.setTicker("NorneTec Nature Wallpapers");

        // Create an Intent for the Click-to-Action
        final Intent clickNotificationIntent;
        // The keys are checked in a fixed order, so a message whose data has both "rate" and
        // "insta" opens the Play Store.
        if(n.getData().containsKey("rate")) {
            clickNotificationIntent = new Intent(Intent.ACTION_VIEW);
            // The "rate" value is used as the app id in the market URI, and setPackage restricts
            // the intent to the Play Store app.
            clickNotificationIntent.setData(Uri.parse("market://details?id=" + n.getData().getOrDefault("rate", null))); //Play Store page of the given app
            clickNotificationIntent.setPackage("com.android.vending");
            clickNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        else if(n.getData().containsKey("insta")) {
            // The "insta" value is parsed as a URI and opened only in the Instagram app.
            clickNotificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(n.getData().getOrDefault("insta", null)));
            clickNotificationIntent.setPackage("com.instagram.android");
        }
        else {
            clickNotificationIntent = new Intent(this, MainActivity.class);
            // CLEAR_TOP reuses an existing MainActivity by finishing the activities above it
            // instead of stacking a new copy.
            clickNotificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From API 31 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
            // there.
            flag = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
        }
        // With request code 0 and FLAG_UPDATE_CURRENT, a later notification whose intent matches
        // this one updates the existing PendingIntent instead of creating a new one.
        final PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, clickNotificationIntent, flag);

        builder.setContentIntent(pendingIntent);
        builder.setAutoCancel(true);
        // setSound leaves the stream unset (-1), so its notification audio attributes decide playback.
        builder.setSound(defaultSoundUri);

        builder.setGroup("com.nornetec.nature.wallpapers." + "wallforapps_NorneTec");

        builder.setVisibility(1);
        builder.setStyle(bigStyle);    //add big style
        builder.setDefaults(Notification.DEFAULT_ALL);
        builder.setPriority(4);
        builder.setColor(ContextCompat.getColor(this, R.color.new_Theme_Color)); //Icon bk color
        // The builder is kept in a field, and the large icon below is added to it after this
        // point.
        notificationBuilder = builder;

        // large icon from the notification image, if any
        if (n.getNotification() != null && n.getNotification().getImageUrl() != null) {
            // The image is loaded synchronously through the content resolver. On an IOException
            // the trace is printed and the notification is still posted without a large icon.
            try {
                notificationBuilder.setLargeIcon(MediaStore.Images.Media.getBitmap(this.getContentResolver(), n.getNotification().getImageUrl()));

            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Because the id is always 399, each new notification replaces the one shown before it
        // instead of adding another.
        notificationManager.notify( //show notification
                399 /* ID of notification 399*/,
                notificationBuilder.build());
    }

}
