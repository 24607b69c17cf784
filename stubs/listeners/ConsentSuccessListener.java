// Stand-in for a UMP SDK success lambda (SDK not served here): a finished retry clears the retry flag.
package listeners;

import consent.ConsentInfo;
import consentevents.ConsentRequestListener;

public final class ConsentSuccessListener implements ConsentRequestListener {
    private final ConsentInfo info;

    public ConsentSuccessListener(ConsentInfo info, int kind) { this.info = info; }

    @Override
    public void onConsentRequested() {
        synchronized (info.lock) {
            info.retryInProgress = false;
        }
    }
}
