/*
 * Ad load callback that stores the loaded ad in SetWallpaperActivity.rewardedVideoAd, where
 * RewardedAdClickListener and DialogClickListener later look for it, and clears that field when
 * loading fails.
 */
package app.ui;

import adloading.LoadCallback;

import adsupport.LoadError;

import com.google.android.gms.internal.ads.Bb;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

public final class InterstitialLoadCallback extends LoadCallback {

    public final SetWallpaperActivity activity;

    public InterstitialLoadCallback(SetWallpaperActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdLoadFailed(LoadError loadAdError) {
        activity.rewardedVideoAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Bb rewardedInterstitialAd = (Bb) obj;
        SetWallpaperActivity activity = this.activity;
        activity.rewardedVideoAd = rewardedInterstitialAd;
        // A null result leaves the field null and skips the extra wiring step on the ad.
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.c.q = new com.google.ads.mediation.d(activity, 1);
        }
    }
}
