// Stand-in for a Google Mobile Ads SDK internal ad listener (SDK not served here).
package com.google.android.gms.internal.ads;

public interface Nd {
    void T();
}
