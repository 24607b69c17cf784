// Stand-in for a Google Mobile Ads SDK internal interface (SDK not served here): receives a load error.
package com.google.android.gms.internal.ads;

public interface jr {
    void b(F2_2 error);
}
