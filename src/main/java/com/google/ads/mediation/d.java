package com.google.ads.mediation;

import android.app.AlertDialog;

import app.ui.DialogClickListener;
import app.ui.NativeAdLoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

/**
 * Goes on after a rewarded ad is dismissed. Kind 1 holds the SetWallpaperActivity and continues
 * the download; kind 2 holds the NativeAdLoadCallback and continues to the set-as options. Without
 * an earned reward the ad is offered again.
 */
public final class d extends FullScreenContentCallback {

    public final Object d;
    public final int kind;

    public d(Object d, int kind) {
        this.d = d;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // For kind 1, d is the activity itself; otherwise it is the NativeAdLoadCallback, and its
        // activity is used.
        SetWallpaperActivity activity = kind == 1 ? (SetWallpaperActivity) d : ((NativeAdLoadCallback) d).activity;
        // The flag is cleared first, so each earned reward continues the flow only once.
        if (kind == 1 && activity.isPendingDownload) {
            activity.isPendingDownload = false;
            activity.saveWallpaper();
        } else if (kind != 1 && activity.isPendingShare) {
            activity.isPendingShare = false;
            activity.showOptionsDialog();
        } else if (!activity.isFinishing()) {
            new AlertDialog.Builder(activity)
               .setTitle(R.string.watch_ad_title)
               .setMessage(R.string.watch_ad_message)
               .setPositiveButton(R.string.wath_video, new DialogClickListener(this, kind == 1 ? 1 : 2))
               .setNegativeButton(R.string.close, null)
               .show();
        }
    }
}
