// Stand-in for Firebase Messaging's proxy-notification preferences helper (SDK not served here).
package P1;

import android.content.Context;
import android.content.SharedPreferences;

public final class g {
    public static SharedPreferences C(Context context) { return context.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE); }
}
