// Stand-in for the UMP SDK's form presenter (SDK not served here).
package consentcore;

import app.dispatch.Dispatcher;
import com.google.android.gms.internal.measurement.I1_2;
import consent.ConsentForm;
import java.util.function.Supplier;

public final class FormPresenter {
    private final Supplier<?> loadedForm;
    private final Supplier<?> formProvider;

    public FormPresenter(Supplier<?> loadedForm, Supplier<?> formProvider) {
        this.loadedForm = loadedForm;
        this.formProvider = formProvider;
    }

    /** Hands a form built from the loaded one to onLoaded on the main thread; a loaded form is presented once. */
    public void present(I1_2 onLoaded, Dispatcher onFailed) {
        if (!((LoadedForm) loadedForm.get()).presented.compareAndSet(false, true)) {
            onFailed.dispatchResult(new ConsentException("The loaded form was already presented.", 3).toFormError());
            return;
        }
        ConsentForm form = (ConsentForm) formProvider.get();
        ThreadChecks.main().post(() -> onLoaded.onConsentFormLoadSuccess(form));
    }
}
