// Stand-in for an R8 API outline (SDK class not served here): sets or clears the notification delegate.
package com.google.android.gms.internal.ads;

import android.app.NotificationManager;

public final class YC {
    public static void j(NotificationManager manager) { manager.setNotificationDelegate("com.google.android.gms"); }

    public static void y(NotificationManager manager) { manager.setNotificationDelegate(null); }
}
