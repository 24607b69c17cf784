/*
 * Runnable that sets or clears the app's notification delegate and then completes the given
 * TaskCompletionSource with null, whatever happens on the way. A call from any uid other than the
 * app's own is logged and skipped, and the preferences are left alone. Otherwise it marks
 * "proxy_notification_initialized" in the P1.g.C preferences. When enabled it calls YC.j on the
 * NotificationManager. When disabled it calls YC.y only if the current delegate is the
 * "com.google.android.gms" package.
 */
package app.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.internal.ads.YC;

public final class NotificationDelegateSetup implements Runnable {
   public final boolean enabled;
   public final Context context;
   public final com.google.android.gms.tasks.TaskCompletionSource callback;

   public NotificationDelegateSetup(Context context, boolean enabled, com.google.android.gms.tasks.TaskCompletionSource callback) {
      this.context = context;
      this.enabled = enabled;
      this.callback = callback;
   }

   @Override
   public final void run() {
      Context context = this.context;
      com.google.android.gms.tasks.TaskCompletionSource callback = this.callback;
      boolean enabled = this.enabled;

      try {
         // The early return still passes through the finally block, so the task is resolved even
         // when nothing was configured.
         if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
            StringBuilder message = new StringBuilder();
            message.append("error configuring notification delegate for package ");
            message.append(context.getPackageName());
            Log.e("FirebaseMessaging", message.toString());
            return;
         }

         SharedPreferences.Editor editor = P1.g.C(context).edit();
         editor.putBoolean("proxy_notification_initialized", true);
         editor.apply();
         NotificationManager notificationManager = (NotificationManager)context.getSystemService(NotificationManager.class);
         if (enabled) {
            YC.j(notificationManager);
         } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
            YC.y(notificationManager);
         }
      } finally {
         // Runs on the early return and after any exception, so listeners on the task are released
         // on every path.
         callback.setResult((Object)null);
      }

   }
}
