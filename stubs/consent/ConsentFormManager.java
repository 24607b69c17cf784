// Stand-in for the UMP SDK's form manager (SDK not served here): the last loaded form, the next form to show.
package consent;

import com.google.android.gms.internal.ads.Uh;
import consentcore.ConsentComponent;
import consentcore.LoadedForm;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentFormManager {
    public final AtomicReference<LoadedForm> currentForm;
    public final AtomicReference<ConsentForm> pendingForm = new AtomicReference<>();
    public final Executor executor;
    private final Uh recorder;

    public ConsentFormManager(ConsentComponent component) {
        currentForm = component.formCache;
        executor = (Executor) component.mainProvider.get();
        recorder = component.adsSupport;
    }

    public void preload() {
        if (currentForm.get() != null) {
            pendingForm.set(new ConsentForm(recorder));
        }
    }
}
