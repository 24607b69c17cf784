/*
 * Success listener that ignores the task's result value and stores the retention flag from its
 * constructor under "proxy_retention" in the P1.g.C preferences.
 */
package app.notification;

import android.content.Context;
import android.content.SharedPreferences;

public final class ProxyRetentionCallback implements com.google.android.gms.tasks.OnSuccessListener {
   public final Context context;
   public final boolean retention;

   public ProxyRetentionCallback(Context context, boolean retention) {
      this.context = context;
      this.retention = retention;
   }

   @Override
   public final void onSuccess(Object result) {
      SharedPreferences.Editor editor = P1.g.C(this.context).edit();
      editor.putBoolean("proxy_retention", this.retention);
      editor.apply();
   }
   
}
