/*
 * Dismissal callback for a full-screen ad: it flags which SetWallpaperActivity action should go
 * ahead and clears the ad reference. Mode 0 marks a pending share and drops
 * rewardedInterstitialAd; any other mode marks a pending download and drops rewardedVideoAd.
 */
package app.ui;

import adsupport.DismissListener;

import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

public final class AdDismissCallback implements DismissListener {

    public final int mode;
    public final SetWallpaperActivity activity;

    public AdDismissCallback(SetWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onAdDismissed() {
        switch (mode) {
            case 0 -> {
                SetWallpaperActivity activity = this.activity;
                activity.isPendingShare = true;
                activity.rewardedInterstitialAd = null;
            }
            default -> {
                SetWallpaperActivity activity = this.activity;
                activity.isPendingDownload = true;
                // Once this field is null, the checks in RewardedAdClickListener and
                // DialogClickListener stop showing the same ad again.
                activity.rewardedVideoAd = null;
            }
        }
    }
}
