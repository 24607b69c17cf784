// Stand-in for a Google Mobile Ads SDK internal overlay event (SDK not served here): a code and an event id.
package com.google.android.gms.internal.ads;

public final class Kr {
    public final int a;
    public final String b;

    public Kr(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
