// Stand-in for the UMP SDK's internal component (SDK not served here): the consent providers of an application.
package consentcore;

import android.content.Context;
import com.google.android.gms.internal.ads.Uh;
import consent.BackgroundExecutor;
import consent.ConsentFormManager;
import consent.ConsentInfo;
import holders.ValueHolder;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class ConsentComponent {
    private static ConsentComponent instance;
    public final ValueHolder contextHolder;
    public final AtomicReference<LoadedForm> formCache = new AtomicReference<>();
    public final BackgroundExecutor backgroundExecutor = new BackgroundExecutor();
    public final LazyProvider mainProvider = LazyProvider.wrap(() -> (Executor) task -> ThreadChecks.main().post(task));
    public final LazyProvider workerProvider = LazyProvider.wrap(() -> backgroundExecutor);
    public final LazyProvider statusStoreProvider;
    public final LazyProvider clientProvider;
    public final Uh adsSupport;
    public final LazyProvider formLoaderProvider = LazyProvider.wrap(() -> new FormLoader(formCache, LazyProvider.wrap(() -> new FormFactory(this))));
    public final LazyProvider formManagerProvider = LazyProvider.wrap(() -> new ConsentFormManager(this));
    public final LazyProvider consentInfoProvider = LazyProvider.wrap(() -> new ConsentInfo(this));

    private ConsentComponent(Context app) {
        contextHolder = new ValueHolder(app);
        statusStoreProvider = clientProvider = LazyProvider.wrap(() -> new ConsentStatusStore(app));
        adsSupport = new Uh(statusStoreProvider);
    }

    public static synchronized ConsentComponent from(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.contextHolder.value != app) {
            instance = new ConsentComponent(app);
        }
        return instance;
    }
}
