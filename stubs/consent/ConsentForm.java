// Stand-in for the UMP SDK's ConsentForm (SDK not served here): shown, it stores consent obtained (3) and is dismissed.
package consent;

import android.app.Activity;
import callbacks.FormDismissCallback;
import com.google.android.gms.internal.ads.Uh;
import consentcore.ThreadChecks;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ConsentForm {
    private final Uh recorder;
    private final AtomicBoolean shown = new AtomicBoolean();

    public ConsentForm(Uh recorder) { this.recorder = recorder; }

    /** A form shows once, a second show only reports an error; the dismissal is posted on the main thread. */
    public void show(Activity activity, FormDismissCallback listener) {
        boolean first = shown.compareAndSet(false, true);
        if (first) {
            // Unlike in UMP, no form is shown here and the user is never asked.
            recorder.record(3);
        }
        FormError error = first ? null : new FormError(3, "ConsentForm#show can only be invoked once.");
        ThreadChecks.main().post(() -> listener.onConsentFormDismissed(error));
    }
}
