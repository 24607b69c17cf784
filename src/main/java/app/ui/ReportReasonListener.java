/*
 * Radio group listener for the report dialog. Any change enables the submit button, and each of
 * four known button ids sets activity.categoryName from activity.reportText and a fixed reason
 * label. ReportClickListener later sends categoryName as the mail body.
 */
package app.ui;

import android.widget.Button;
import android.widget.RadioGroup;

import com.google.android.gms.internal.ads.Sx;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

public final class ReportReasonListener implements RadioGroup.OnCheckedChangeListener {

    public final SetWallpaperActivity activity;
    public final Button submitButton;

    public ReportReasonListener(SetWallpaperActivity activity, Button submitButton) {
        this.activity = activity;
        this.submitButton = submitButton;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int i) {
        final int defaultIndex = SetWallpaperActivity.DEFAULT_INDEX;
        SetWallpaperActivity activity = this.activity;
        activity.getClass();
        submitButton.setEnabled(true);
        // The value is built from reportText, not from the previous categoryName; an id not listed
        // leaves categoryName unchanged, though the button above is already enabled.
        switch (i) {
            case 2131231135 -> activity.categoryName = Sx.k(new StringBuilder(), activity.reportText, " 'Not of Public Interest'");
            case 2131231137 -> activity.categoryName = Sx.k(new StringBuilder(), activity.reportText, " 'Soumis a droits d'auteur (Copyrighted)'");
            case 2131231134 -> activity.categoryName = Sx.k(new StringBuilder(), activity.reportText, " 'Offensive'");
            case 2131231136 -> activity.categoryName = Sx.k(new StringBuilder(), activity.reportText, " 'Bad Quality'");
        }
    }
}
