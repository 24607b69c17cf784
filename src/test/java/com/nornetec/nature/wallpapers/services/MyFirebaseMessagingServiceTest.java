/*
 * Feeds messages to MyFirebaseMessagingService through the c2dm RECEIVE intent. Each test reads
 * notification 399 back from the shadow NotificationManager and inspects its text, channel and tap
 * intent. push sets "gcm.n.e" to "1" and then adds key and value pairs. deliver sends a bundle as
 * it is, which is how the data-only test leaves that key out.
 */
package com.nornetec.nature.wallpapers.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.nornetec.nature.wallpapers.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    private final NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);

    /** Delivers a notification push, as the messaging service receives it, and returns notification 399. */
    private Notification push(String... keysAndValues) {
        Bundle extras = new Bundle();
        extras.putString("gcm.n.e", "1");
        // Arguments are read as key and value pairs, so an odd count throws
        // ArrayIndexOutOfBoundsException on the last key.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            extras.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        return deliver(extras);
    }

    private Notification deliver(Bundle extras) {
        Intent intent = new Intent("com.google.android.c2dm.intent.RECEIVE").putExtras(extras);
        Robolectric.buildService(MyFirebaseMessagingService.class, intent).create().startCommand(0, 1);
        // getNotification returns null when no notification has id 399, which is how the rate test
        // detects a skipped notification.
        return shadowOf(manager).getNotification(399);
    }

    private static Intent tap(Notification notification) {
        // The saved intent is what the notification's PendingIntent would start on a tap.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    private static String text(Notification notification, String key) {
        return notification.extras.getCharSequence(key).toString();
    }

    @Test
    public void plainMessageOpensMainScreen() {
        Notification notification = push("gcm.n.title", "New wallpapers", "gcm.n.body", "Forest pack");
        assertEquals("New wallpapers", text(notification, Notification.EXTRA_TITLE));
        assertEquals("Forest pack", text(notification, Notification.EXTRA_TEXT));
        // The notification must be posted on this channel id, and a tap must open MainActivity
        // with FLAG_ACTIVITY_CLEAR_TOP.
        assertEquals("wallforapps_NorneTec", notification.getChannelId());
        Intent tap = tap(notification);
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void localizedTitleIsFormattedStringResource() {
        // title_loc_key names the string resource about_text, and title_loc_args is a JSON array.
        // The service must format "2.0" into that resource to build the title.
        Notification notification = push("gcm.n.title_loc_key", "about_text", "gcm.n.title_loc_args", "[\"2.0\"]");
        assertEquals("Nature wallpapers, version 2.0", text(notification, Notification.EXTRA_TITLE));
    }

    @Test
    public void rateMessageTargetsStoreOnlyOnce() {
        // A "rate" value must give a market details URI for that package, aimed at the store app's
        // package. After cancelAll, the same push must post nothing, so the rate notification
        // appears only once.
        Intent tap = tap(push("gcm.n.title", "Rate us", "rate", "com.nornetec.nature.wallpapers"));
        assertEquals("market://details?id=com.nornetec.nature.wallpapers", tap.getDataString());
        assertEquals("com.android.vending", tap.getPackage());
        manager.cancelAll();
        assertNull(push("gcm.n.title", "Rate us", "rate", "com.nornetec.nature.wallpapers"));
    }

    @Test
    public void dataOnlyRateMessageStillNotifies() {
        // The bundle has no "gcm.n.e" key, yet the rate notification must still be posted.
        Bundle data = new Bundle();
        data.putString("rate", "com.nornetec.nature.wallpapers");
        assertEquals("market://details?id=com.nornetec.nature.wallpapers", tap(deliver(data)).getDataString());
    }

    @Test
    public void instaMessageTargetsItsUrl() {
        // An "insta" value becomes the tap intent's data, aimed at a fixed app package.
        Intent tap = tap(push("gcm.n.title", "Follow us", "insta", "https://instagram.com/nornetec"));
        assertEquals("https://instagram.com/nornetec", tap.getDataString());
        assertEquals("com.instagram.android", tap.getPackage());
    }
}
