// Stand-in for the Google Mobile Ads SDK's exception reporter (SDK not served here): logs the failure under the tag "Ads".
package m1;

import android.util.Log;

public final class i_2 {
    public static final i_2 A = new i_2();
    public final Reporter g = new Reporter();

    public static final class Reporter {
        public void g(String where, Throwable th) {
            Log.e("Ads", where, th);
        }
    }
}
