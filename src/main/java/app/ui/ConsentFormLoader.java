/*
 * When consent is requested, reads the stored consent status and, if a form is needed, builds a
 * presenter for the cached form and shows it over MainActivity. Status values 1 and 3 skip the
 * form; any other value goes on, including the 0 used when nothing is stored. If the form loader
 * holds no cached form, a ConsentException is turned into a form error and handed to a Dispatcher
 * that wraps a level-1 ConsentErrorLogger. With a form, a graph of providers is built from the
 * component's dependencies, and the presenter is resolved through a DelegateProvider that must be
 * wired exactly once before present is called.
 */
package app.ui;

import com.google.android.gms.internal.ads.Ca;
import com.google.android.gms.internal.ads.Uh;
import com.google.android.gms.internal.measurement.I1_2;
import com.nornetec.nature.wallpapers.activity.MainActivity;

import app.dispatch.Dispatcher;

import consentcore.ConsentComponent;
import consentcore.ConsentException;
import consentcore.ConsentStatusStore;
import consentcore.ContextModule;
import consentcore.FormFactory;
import consentcore.FormLoader;
import consentcore.FormPresenter;
import consentcore.LazyProvider;
import consentcore.LoadedForm;
import consentcore.ThreadChecks;

import consentevents.ConsentRequestListener;

import factories.CompositeFactory;

import holders.ValueHolder;

import support.DelegateProvider;

public final class ConsentFormLoader implements ConsentRequestListener {

    public final MainActivity activity;

    public ConsentFormLoader(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onConsentRequested() {
        int defaultMode = MainActivity.DEFAULT_MODE;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        ConsentErrorLogger consentErrorLogger = new ConsentErrorLogger(1);
        LazyProvider statusProvider = (LazyProvider) ConsentComponent.from(mainActivity).statusStoreProvider;
        int consentStatus = 0;
        ConsentStatusStore statusStore = (ConsentStatusStore) statusProvider.get();
        // With no stored status, consentStatus stays 0, which leads to the form path.
        if (statusStore.hasStoredStatus()) {
            consentStatus = statusStore.storage.preferences.getInt("consent_status", 0);
        }
        // Example: a stored status of 2 builds and presents the form, while 1 or 3 returns without
        // doing anything.
        if (consentStatus != 1 && consentStatus != 3) {
            FormLoader formLoader = (FormLoader) ((LazyProvider) ConsentComponent.from(mainActivity).formLoaderProvider).get();
            ThreadChecks.ensureMainThread();
            I1_2 formCallback = new I1_2(mainActivity, 7, consentErrorLogger);
            Dispatcher dispatcher = new Dispatcher(consentErrorLogger, 10);
            formLoader.getClass();
            ThreadChecks.ensureMainThread();
            LoadedForm loadedForm = (LoadedForm) formLoader.cachedForm.get();
            // No cached form means nothing is shown; only the error is dispatched.
            if (loadedForm == null) {
                dispatcher.dispatchResult(new ConsentException("No available form can be built.", 3).toFormError());
                return;
            }
            LazyProvider factoryProvider = formLoader.factoryProvider;
            FormFactory formFactory = (FormFactory) factoryProvider.get();
            formFactory.getClass();
            ConsentComponent component = formFactory.component;
            ValueHolder contextHolder = (ValueHolder) component.contextHolder;
            ContextModule contextModule = new ContextModule(contextHolder, 1);
            LazyProvider contextProvider = LazyProvider.wrap(contextModule);
            ValueHolder formHolder = new ValueHolder(loadedForm);
            // Created empty so that innerFactory can hold it before presenterProvider exists; it
            // is filled in below, closing the cycle from presenterProvider through innerFactory
            // back to itself.
            DelegateProvider delegateProvider = new DelegateProvider(15, false);
            CompositeFactory innerFactory = new CompositeFactory(contextHolder, contextProvider, (LazyProvider) component.mainProvider, (Uh) component.adsSupport, delegateProvider, (LazyProvider) component.workerProvider, 3);
            LazyProvider presenterProvider = LazyProvider.wrap(new CompositeFactory(contextHolder, (LazyProvider) component.clientProvider, contextProvider, (LazyProvider) component.workerProvider, formHolder, new Ca(contextProvider, 8, innerFactory), 2));
            Object current = delegateProvider.delegate;
            // A fresh DelegateProvider has no delegate, so this passes; assigning the delegate a
            // second time would throw.
            if (((LazyProvider) current) != null) {
                throw new IllegalStateException();
            }
            delegateProvider.delegate = presenterProvider;
            ((FormPresenter) delegateProvider.get()).present(formCallback, dispatcher);
        }
    }
}
