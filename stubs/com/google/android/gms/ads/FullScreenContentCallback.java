// Stand-in for the Google Mobile Ads SDK's FullScreenContentCallback (SDK not served here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void onAdShowedFullScreenContent() {
    }

    public void onAdDismissedFullScreenContent() {
    }
}
