// Stand-in for the UMP SDK's consent-info update (SDK not served here): no network; loads a form at once.
package tasks;

import android.app.Activity;
import consent.ConsentFormManager;
import consent.FormError;
import consentcore.ConsentComponent;
import consentcore.ConsentException;
import consentcore.LoadedForm;
import consentcore.ThreadChecks;
import consentevents.ConsentRequestListener;
import handlers.ConsentFailureHandler;
import params.ConsentRequestParams;

public final class ConsentUpdateTask implements Runnable {
    private final ConsentComponent component;
    private final ConsentRequestListener onSuccess;
    private final ConsentFailureHandler onFailure;

    /**
     * The activity and request parameters are dropped, so debug settings and the under-age tag,
     * which the real update sends, change nothing here.
     */
    public ConsentUpdateTask(ConsentComponent component, Activity activity, ConsentRequestParams params, ConsentRequestListener onSuccess, ConsentFailureHandler onFailure) {
        this.component = component;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /** Either outcome is reported on the main thread. */
    @Override
    public void run() {
        try {
            component.formCache.set(new LoadedForm());
            ((ConsentFormManager) component.formManagerProvider.get()).preload();
            ThreadChecks.main().post(onSuccess::onConsentRequested);
        } catch (RuntimeException e) {
            FormError error = new ConsentException("Consent info update failed: " + e, 1).toFormError();
            ThreadChecks.main().post(() -> onFailure.onFailure(error));
        }
    }
}
