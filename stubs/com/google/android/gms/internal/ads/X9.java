// Stand-in for the Google Mobile Ads SDK's logger (SDK not served here): logs under the tag "Ads".
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class X9 {
    public static void m(String message) {
        Log.d("Ads", message);
    }

    public static void q(String message, Throwable th) {
        Log.w("Ads", message, th);
    }
}
