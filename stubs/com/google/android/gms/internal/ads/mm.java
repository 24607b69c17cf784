// Stand-in for the Google Mobile Ads SDK's Custom Tabs client holder (SDK not served here): service r, component s_3.
package com.google.android.gms.internal.ads;

public final class mm {
    public final Object r;
    public final int kind;
    public final Object s_3;

    public mm(Object r, int kind, Object s_3) {
        this.r = r;
        this.kind = kind;
        this.s_3 = s_3;
    }
}
