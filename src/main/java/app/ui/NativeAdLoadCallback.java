/*
 * Ad load callback that stores the loaded ad in SetWallpaperActivity.rewardedInterstitialAd, which
 * AdDismissCallback mode 0 later clears. Load failures are ignored, so the field keeps its
 * previous value.
 */
package app.ui;

import adloading.LoadCallback;

import adsupport.LoadError;

import com.google.android.gms.internal.ads.Hb;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

public final class NativeAdLoadCallback extends LoadCallback {

    public final SetWallpaperActivity activity;

    public NativeAdLoadCallback(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFailed(LoadError loadAdError) {
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Hb rewardedInterstitialAd = (Hb) obj;
        this.activity.rewardedInterstitialAd = rewardedInterstitialAd;
        rewardedInterstitialAd.c.q = new com.google.ads.mediation.d(this, 2);
    }
}
