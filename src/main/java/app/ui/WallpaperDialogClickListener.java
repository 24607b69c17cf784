/*
 * Dialog click handler for SetWallpaperActivity with two modes. Mode 0 handles a list choice: the
 * chosen index maps to a target code, a progress dialog is shown unless the activity is finishing,
 * and a WallpaperApplyTask runs on the current wallpaper's image. Any other mode opens the system
 * app-details settings screen for this package.
 */
package app.ui;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

public final class WallpaperDialogClickListener implements DialogInterface.OnClickListener {

    public final int mode;
    public final SetWallpaperActivity activity;

    public WallpaperDialogClickListener(SetWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final SetWallpaperActivity activity = this.activity;
        switch (mode) {
            case 0 -> {
                final int defaultIndex = SetWallpaperActivity.DEFAULT_INDEX;
                activity.getClass();
                // Index 0 maps to 1, index 1 to 2, and any other index to 3; for example, index 2
                // gives 3.
                int wallpaperTarget = 3;
                if (i != 0) {
                    wallpaperTarget = i != 1 ? 3 : 2;
                } else {
                    wallpaperTarget = 1;
                }
                // A finishing activity gets no dialog, but the task below still starts.
                if (!activity.isFinishing()) {
                    String string = activity.getString(2131820665);
                    // One ProgressDialog is created lazily and reused on later clicks.
                    if (activity.progressDialog == null) {
                        ProgressDialog progressDialog = new ProgressDialog(activity);
                        activity.progressDialog = progressDialog;
                    }
                    activity.progressDialog.setMessage(string);
                    activity.progressDialog.show();
                }
                new WallpaperApplyTask(activity, wallpaperTarget).execute(activity.wallpaper.getImage());
            }
            default -> {
                final int defaultIndex2 = SetWallpaperActivity.DEFAULT_INDEX;
                activity.getClass();
                final Intent intent = new Intent();
                intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                // The app-details settings action expects a package: URI naming the app to show.
                final Uri fromParts = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(fromParts);
                activity.startActivity(intent);
            }
        }
    }
}
