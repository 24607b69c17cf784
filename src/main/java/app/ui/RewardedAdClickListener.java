/*
 * Click handler for the ad prompt dialog of SetWallpaperActivity. It always dismisses adDialog,
 * then either shows the loaded rewarded video ad or, when showAd is false, goes straight to
 * showAdThenOptions.
 */
package app.ui;

import android.view.View;

import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;
import com.nornetec.nature.wallpapers.model.AppConfig;

public final class RewardedAdClickListener implements View.OnClickListener {

    public final SetWallpaperActivity activity;
    public final boolean showAd;

    public RewardedAdClickListener(SetWallpaperActivity activity, boolean showAd) {
        this.activity = activity;
        this.showAd = showAd;
    }

    @Override
    public final void onClick(View view) {
        SetWallpaperActivity activity = this.activity;
        activity.adDialog.dismiss();
        if (showAd) {
            AppConfig appConfig = activity.appConfig;
            // Same three-part check as DialogClickListener mode 1; if any part fails, the click
            // only closes the dialog. A shown ad reports dismissal to AdDismissCallback mode 1.
            if (appConfig != null && !appConfig.getVideoId().isEmpty() && activity.rewardedVideoAd != null) {
                activity.rewardedVideoAd.b(activity, new AdDismissCallback(activity, 1));
            }
        } else {
            activity.showAdThenOptions();
        }
    }
}
