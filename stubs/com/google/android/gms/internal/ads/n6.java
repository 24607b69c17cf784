// Stand-in for the Google Mobile Ads SDK's flag definitions (SDK not served here): each flag with its default value.
package com.google.android.gms.internal.ads;

public final class n6 {
    public static final n6 H9 = new n6(Boolean.FALSE);
    public static final n6 y8 = new n6(Boolean.TRUE);
    public static final n6 z8 = new n6(3);

    public final Object defaultValue;

    private n6(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
