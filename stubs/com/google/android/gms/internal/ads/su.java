// Stand-in for a Google Mobile Ads SDK internal show/dismiss listener (SDK not served here).
package com.google.android.gms.internal.ads;

public interface su {
    void onShow();

    void onDismiss();
}
