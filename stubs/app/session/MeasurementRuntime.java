// Stand-in for the Measurement SDK's runtime (SDK not served here): per application, its logger, worker, prefs and config.
package app.session;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;

public final class MeasurementRuntime implements j0_2 {
    private static MeasurementRuntime instance;
    public final Context context;
    public final Logger logger = new Logger(this);
    public final Worker worker = new Worker(this);
    public final Preferences prefs;
    public final MeasurementUtils utils = new MeasurementUtils(this);
    public final Clock clock = DefaultClock.getInstance();
    public final ConfigFlags config = new ConfigFlags();
    public String appIdOverride;

    private MeasurementRuntime(Context context) {
        this.context = context;
        prefs = new Preferences(this);
        logger.initialized = worker.initialized = prefs.initialized = true;
    }

    /** The real SDK's init params and id have no use here. */
    public static synchronized MeasurementRuntime getInstance(Context context, Object params, Object id) {
        Context app = context.getApplicationContext();
        // A different application context replaces the instance here; the SDK keeps its first
        // instance.
        if (instance == null || instance.context != app) {
            instance = new MeasurementRuntime(app);
        }
        return instance;
    }

    public static void checkActive(RuntimeComponent part) {
        if (part == null || !part.initialized) {
            throw new IllegalStateException("Component not initialized");
        }
    }

    public static void checkInitialized(RuntimeComponent part) { checkActive(part); }

    @Override
    public Logger j() { return logger; }

    /** Referrers are not collected while the manifest switches analytics collection off. */
    public boolean isReferrerSuppressed() {
        try {
            Bundle meta = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return meta != null && !meta.getBoolean("firebase_analytics_collection_enabled", true);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
