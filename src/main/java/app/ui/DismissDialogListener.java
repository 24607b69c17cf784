/*
 * Dialog button handler that dismisses the dialog it was clicked in; both branches read
 * SetWallpaperActivity.DEFAULT_INDEX and then dismiss, so the mode value does not change the
 * result.
 */
package app.ui;

import android.content.DialogInterface;

import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

public final class DismissDialogListener implements DialogInterface.OnClickListener {

    public final int mode;

    public DismissDialogListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (mode) {
            case 0 -> {
                final int defaultIndex = SetWallpaperActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
            }
            default -> {
                final int defaultIndex2 = SetWallpaperActivity.DEFAULT_INDEX;
                dialogInterface.dismiss();
            }
        }
    }
}
