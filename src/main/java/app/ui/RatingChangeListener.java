/*
 * Rating bar listener for MainActivity's rating dialog. It stores each rating in activity.offset,
 * which RatingDialogClickListener reads on submit, and enables the submit button.
 */
package app.ui;

import android.widget.RatingBar;

import androidx.appcompat.widget.AppCompatButton;

import com.nornetec.nature.wallpapers.activity.MainActivity;

import util.AppUtils;

public final class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {

    public final MainActivity activity;
    public final AppCompatButton submitButton;

    public RatingChangeListener(MainActivity activity, AppCompatButton submitButton) {
        this.activity = activity;
        this.submitButton = submitButton;
    }

    @Override
    public final void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        MainActivity mainActivity = activity;
        mainActivity.offset = rating;
        // Only an exact 5 takes the shortcut: it opens the rating via AppUtils.rateApp, saves
        // dontshowagain and closes the dialog at once.
        if (rating == 5.0f) {
            AppUtils.rateApp(mainActivity);
            mainActivity.preferencesEditor.putBoolean("dontshowagain", true);
            mainActivity.preferencesEditor.apply();
            mainActivity.ratingDialog.dismiss();
        }
        // Runs for every rating, including after the 5-star path has dismissed the dialog; alpha 1
        // makes the button fully opaque.
        AppCompatButton button = submitButton;
        button.setAlpha(1.0f);
        button.setEnabled(true);
    }
}
