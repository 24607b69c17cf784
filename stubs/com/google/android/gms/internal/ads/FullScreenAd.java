// Stand-in for the Google Mobile Ads SDK's full-screen ad base (SDK not served here): no network; a non-empty unit id loads at once, showing ends at once.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

import adloading.LoadCallback;
import adsupport.DismissListener;
import adsupport.LoadError;

import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class FullScreenAd {
    public final Callbacks c = new Callbacks();

    public static final class Callbacks {
        public FullScreenContentCallback q;
    }

    protected static void deliver(FullScreenAd ad, String adUnitId, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId == null || adUnitId.isEmpty()) {
                callback.onAdLoadFailed(new LoadError(1, "Invalid ad unit id"));
            } else {
                callback.onAdLoaded(ad);
            }
        });
    }

    /** Shows, grants the reward (if any listener), then reports the ad dismissed. */
    protected void present(DismissListener reward) {
        FullScreenContentCallback callback = c.q;
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        if (reward != null) {
            reward.onAdDismissed();
        }
        if (callback != null) {
            callback.onAdDismissedFullScreenContent();
        }
    }
}
