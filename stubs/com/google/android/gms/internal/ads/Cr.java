// Stand-in for a Google Mobile Ads SDK internal pair holder (SDK not served here), e.g. a Custom Tabs session: callback r, component s.
package com.google.android.gms.internal.ads;

public final class Cr {
    public final Object r;
    public final int kind;
    public final Object s;

    public Cr(Object r, int kind, Object s) {
        this.r = r;
        this.kind = kind;
        this.s = s;
    }
}
