/*
 * Dialog button handler whose mode picks the action. Mode 0 finishes the MainActivity passed as
 * target. Mode 1 shows the rewarded video ad of the SetWallpaperActivity reached through the
 * target. Any other mode calls showAdThenOptions on the activity of the NativeAdLoadCallback
 * reached through the target.
 */
package app.ui;

import android.content.DialogInterface;


import com.nornetec.nature.wallpapers.activity.MainActivity;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;
import com.nornetec.nature.wallpapers.model.AppConfig;

public final class DialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final Object target;

    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        Object target = this.target;
        switch (mode) {
            case 0 -> ((MainActivity) target).finish();
            case 1 -> {
                com.google.ads.mediation.d dVar = (com.google.ads.mediation.d) target;
                dVar.getClass();
                int defaultIndex0 = SetWallpaperActivity.DEFAULT_INDEX;
                SetWallpaperActivity activity = (SetWallpaperActivity) dVar.d;
                AppConfig appConfig = activity.appConfig;
                // The ad shows only when config exists, its video id is non-empty and an ad is
                // loaded; otherwise the click does nothing. On dismissal, AdDismissCallback mode 1
                // sets isPendingDownload.
                if (appConfig != null && !appConfig.getVideoId().isEmpty() && activity.rewardedVideoAd != null) {
                    activity.rewardedVideoAd.b(activity, new AdDismissCallback(activity, 1));
                }
            }
            default -> ((NativeAdLoadCallback) ((com.google.ads.mediation.d) target).d).activity.showAdThenOptions();
        }
    }
}
