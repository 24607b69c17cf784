// Stand-in for the UMP SDK's OnConsentFormDismissedListener (SDK not served here).
package callbacks;

import android.util.Log;
import app.ui.ConsentErrorLogger;
import consent.FormError;

public final class FormDismissCallback {
    private final ConsentErrorLogger logger;

    public FormDismissCallback(int level) { this(new ConsentErrorLogger(level)); }

    public FormDismissCallback(ConsentErrorLogger logger) { this.logger = logger; }

    /**
     * Unlike the SDK's bodiless interface method, this one logs and forwards.
     */
    public void onConsentFormDismissed(FormError error) {
        Log.i("UserMessagingPlatform", error == null ? "Consent form dismissed" : "Consent form error " + error.errorCode + ": " + error.errorMessage);
        logger.logConsentError(error);
    }
}
