// Stand-in for a Google Mobile Ads SDK internal load listener (SDK not served here).
package com.google.android.gms.internal.ads;

public interface Ic {
    void c(F2_2 error);
}
