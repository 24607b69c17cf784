// Stand-in for the UMP SDK's ConsentInformation (SDK not served here): the stored status, the info update.
package consent;

import android.app.Activity;
import app.dispatch.Dispatcher;
import consentcore.ConsentComponent;
import consentcore.ConsentStatusStore;
import consentcore.ThreadChecks;
import consentevents.ConsentRequestListener;
import handlers.ConsentFailureHandler;
import params.ConsentRequestParams;
import tasks.ConsentUpdateTask;

public final class ConsentInfo {
    public final ConsentComponent component;
    public final ConsentFormManager formStore;
    public final Object lock = new Object();
    public boolean retryInProgress;
    public ConsentRequestParams requestParams;
    private volatile boolean updateCalled;

    public ConsentInfo(ConsentComponent component) {
        this.component = component;
        this.formStore = (ConsentFormManager) component.formManagerProvider.get();
    }

    public boolean isUpdateCalled() { return updateCalled; }

    public int getStatus() { return ((ConsentStatusStore) component.statusStoreProvider.get()).status(); }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParams params, ConsentRequestListener onSuccess, Dispatcher onFailure) {
        ThreadChecks.ensureMainThread();
        updateCalled = true;
        requestParams = params;
        new ConsentUpdateTask(component, activity, params, onSuccess, new ConsentFailureHandler(onFailure, 10)).run();
    }
}
