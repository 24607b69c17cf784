// Stand-in for a Google Mobile Ads SDK internal error (SDK not served here).
package com.google.android.gms.internal.ads;

public class F2_2 {
    public final int code;
    public final String message;

    public F2_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
