// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAd (SDK not served here): loads at once, shows and ends at once after granting the reward.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adloading.LoadCallback;
import adsupport.DismissListener;

import ads.AdRequestWrapper;

public final class Hb extends FullScreenAd {
    /**
     * Ignores request, unlike the SDK's load.
     */
    public static void a(Context context, String adUnitId, AdRequestWrapper request, LoadCallback callback) {
        deliver(new Hb(), adUnitId, callback);
    }

    public void b(Activity activity, DismissListener rewardListener) {
        present(rewardListener);
    }
}
