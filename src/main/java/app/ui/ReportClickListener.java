/*
 * Click handler for the report and ad dialogs of SetWallpaperActivity. Mode 0 dismisses adDialog
 * and mode 1 dismisses reportDialog. Any other mode dismisses reportDialog and opens a mailto:
 * link for a content report. The mail body is activity.categoryName, which ReportReasonListener
 * fills in when a reason is picked.
 */
package app.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

public final class ReportClickListener implements View.OnClickListener {

    public final int mode;
    public final SetWallpaperActivity activity;

    public ReportClickListener(SetWallpaperActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0 -> this.activity.adDialog.dismiss();
            case 1 -> this.activity.reportDialog.dismiss();
            default -> {
                SetWallpaperActivity activity = this.activity;
                activity.reportDialog.dismiss();
                try {
                    // The recipient comes from a string resource and goes into the URI without
                    // encoding.
                    String EMAIL_ADD = activity.getString(2131820640);
                    String MESSAGE_SUBJECT = Uri.encode("Report content");
                    StringBuilder sb = new StringBuilder("mailto:");
                    sb.append(EMAIL_ADD);
                    sb.append("?&subject=");
                    sb.append(MESSAGE_SUBJECT);
                    sb.append("&body=");
                    // Encoded so that spaces, quotes and ampersands in the reason text cannot
                    // break the query part of the URI.
                    sb.append(Uri.encode(activity.categoryName));
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse(sb.toString()));
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(activity, R.string.no_mail_app, Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
}
