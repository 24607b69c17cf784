/*
 * Consent-form error handler whose level picks the behaviour: level 0 only reads
 * MainActivity.DEFAULT_MODE, while any other level logs a warning with the error's code and
 * message under the tag ContentValues.
 */
package app.ui;

import consent.FormError;

import android.util.Log;

import com.nornetec.nature.wallpapers.activity.MainActivity;

public final class ConsentErrorLogger {

    public final int level;

    public ConsentErrorLogger(int level) {
        this.level = level;
    }

    public final void logConsentError(FormError error) {
        switch (level) {
            case 0 -> {
                int defaultMode = MainActivity.DEFAULT_MODE;
            }
            default -> {
                int defaultMode = MainActivity.DEFAULT_MODE;
                // A null error produces no log line.
                if (error != null) {
                    Log.w("ContentValues", error.errorCode + ": " + ((String) error.errorMessage));
                }
            }
        }
    }
}
