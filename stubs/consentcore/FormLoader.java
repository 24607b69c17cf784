// Stand-in for the UMP SDK's form loader (SDK not served here): the form cache and the form factory.
package consentcore;

import java.util.concurrent.atomic.AtomicReference;

public final class FormLoader {
    public final AtomicReference<LoadedForm> cachedForm;
    public final LazyProvider factoryProvider;

    public FormLoader(AtomicReference<LoadedForm> cachedForm, LazyProvider factoryProvider) {
        this.cachedForm = cachedForm;
        this.factoryProvider = factoryProvider;
    }
}
