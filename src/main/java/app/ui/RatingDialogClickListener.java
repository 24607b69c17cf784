/*
 * Click handler for the rating dialog's buttons: mode 0 only dismisses the dialog, while any other
 * mode submits the rating held in offset.
 */
package app.ui;

import android.view.View;

import com.nornetec.nature.wallpapers.activity.MainActivity;

import util.AppUtils;

public final class RatingDialogClickListener implements View.OnClickListener {

    public final int mode;
    public final MainActivity activity;

    public RatingDialogClickListener(MainActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> activity.ratingDialog.dismiss();
            default -> {
                MainActivity mainActivity = activity;
                // Example: 4.0 or 4.5 opens the rating via AppUtils.rateApp, while 3.5 does not;
                // dontshowagain is saved either way.
                if (mainActivity.offset >= 4.0f) {
                    AppUtils.rateApp(mainActivity);
                }
                mainActivity.preferencesEditor.putBoolean("dontshowagain", true);
                mainActivity.preferencesEditor.apply();
                mainActivity.ratingDialog.dismiss();
            }
        }
    }
}
