// Stand-in for an R8-merged SDK listener (SDK not served here): shows a loaded consent form.
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import app.ui.ConsentErrorLogger;
import callbacks.FormDismissCallback;
import consent.ConsentForm;

public final class I1_2 {
    private final Activity activity;
    private final ConsentErrorLogger logger;

    public I1_2(Activity activity, int kind, ConsentErrorLogger logger) {
        this.activity = activity;
        this.logger = logger;
    }

    public void onConsentFormLoadSuccess(ConsentForm form) { form.show(activity, new FormDismissCallback(logger)); }
}
