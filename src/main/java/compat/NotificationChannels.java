/*
 * Builds one high-importance channel with a fixed id and name, then lets callers set its
 * description, lights, light colour and vibration one call at a time. Android ignores most changes
 * to a channel that is already registered, so the apply calls belong before registration.
 */
package compat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.graphics.Color;

import androidx.annotation.RequiresApi;

/** The app's notification channel for push messages; each apply call sets one of its settings. */
@RequiresApi(26)
public final class NotificationChannels {

    /**
     * Each call returns a new object; the id string identifies the channel to the system, so
     * another id makes a separate channel.
     */
    public static NotificationChannel create() {
        return new NotificationChannel("wallforapps_NorneTec", "Nature wallpapers", NotificationManager.IMPORTANCE_HIGH);
    }

    public static void applyDescription(NotificationChannel channel) {
        channel.setDescription("New wallpapers and news");
    }

    public static void applyLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void applyLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.GREEN);
    }

    public static void applyVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }
}
