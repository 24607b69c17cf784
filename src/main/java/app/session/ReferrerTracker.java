/*
 * Records and checks install referrer data for a MeasurementRuntime. storeReferrer must run on the
 * runtime's worker; it turns referrer parameters into a URI string and saves it, together with the
 * current time, in preferences. hasReferrerTimestamp and isReferrerExpired later read that time.
 * isPlayStoreCompatible answers a different question depending on mode.
 */
package app.session;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.common.wrappers.PackageManagerWrapper;
import com.google.android.gms.common.wrappers.Wrappers;

public final class ReferrerTracker {
    /**
     * Read only by isPlayStoreCompatible: 0 checks the store app's version, and any other value
     * checks the app id override and the log level.
     */
    public final int mode;
    public final MeasurementRuntime owner;

    public ReferrerTracker(RuntimeComponent report) {
        this.mode = 0;
        this.owner = report.runtime;
    }

    public ReferrerTracker(MeasurementRuntime runtime, int mode) {
        this.mode = mode;
        this.owner = runtime;
    }

    public void storeReferrer(String referringPackage, Bundle referrerParams) {
        String referrer;
        MeasurementRuntime runtime = this.owner;
        Worker worker = runtime.worker;
        MeasurementRuntime.checkActive(worker);
        // Runs before the suppression check, so the worker-thread requirement applies even when
        // the referrer is suppressed.
        worker.checkOnWorker();
        if (runtime.isReferrerSuppressed()) {
            return;
        }
        if (!referrerParams.isEmpty()) {
            // An empty package name becomes the path auto; for example, an empty package with
            // params {a=1} gives the string auto?a=1.
            String path = referringPackage.isEmpty() ? "auto" : referringPackage;
            Uri.Builder builder = new Uri.Builder();
            builder.path(path);
            for (String key : referrerParams.keySet()) {
                builder.appendQueryParameter(key, referrerParams.getString(key));
            }
            referrer = builder.build().toString();
        } else {
            referrer = null;
        }
        // With empty params, referrer is null, so nothing is written and any earlier referrer and
        // timestamp are kept.
        if (!TextUtils.isEmpty(referrer)) {
            Preferences prefs = runtime.prefs;
            MeasurementRuntime.checkInitialized(prefs);
            prefs.referrer.set(referrer);
            Preferences prefs2 = runtime.prefs;
            MeasurementRuntime.checkInitialized(prefs2);
            // getClass() only null-checks the clock; the time itself comes from
            // System.currentTimeMillis.
            runtime.clock.getClass();
            prefs2.referrerTimestamp.set(System.currentTimeMillis());
        }
    }

    public boolean isPlayStoreCompatible() {
        switch (this.mode) {
            case 0:
                MeasurementRuntime runtime = this.owner;
                boolean compatible = false;
                try {
                    PackageManagerWrapper lookup = Wrappers.packageManager(runtime.context);
                    if (lookup == null) {
                        Logger logger = runtime.logger;
                        MeasurementRuntime.checkActive(logger);
                        logger.debug.log("Failed to get PackageManager for Install Referrer Play Store compatibility check");
                    } else if (lookup.getPackageInfo("com.android.vending", 128).versionCode >= 80837300) {
                        compatible = true;
                    }
                } catch (Exception e) {
                    Logger errorLogger = runtime.logger;
                    MeasurementRuntime.checkActive(errorLogger);
                    errorLogger.debug.logWith(e, "Failed to retrieve Play Store version for Install Referrer");
                }
                return compatible;
            default:
                MeasurementRuntime runtime2 = this.owner;
                // A non-empty app id override always gives false; otherwise the result is whether
                // the logger accepts level 3.
                if (!TextUtils.isEmpty(runtime2.appIdOverride)) {
                    return false;
                }
                Logger runtimeLogger = runtime2.logger;
                MeasurementRuntime.checkActive(runtimeLogger);
                return runtimeLogger.isLoggable(3);
        }
    }

    public boolean hasReferrerTimestamp() {
        Preferences prefs = this.owner.prefs;
        MeasurementRuntime.checkInitialized(prefs);
        // A stored timestamp of zero or less counts as no timestamp.
        return prefs.referrerTimestamp.get() > 0;
    }

    public boolean isReferrerExpired() {
        // Without a stored timestamp, the referrer is never treated as expired.
        if (!hasReferrerTimestamp()) {
            return false;
        }
        MeasurementRuntime runtime = this.owner;
        runtime.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        Preferences prefs = runtime.prefs;
        MeasurementRuntime.checkInitialized(prefs);
        // Expired means strictly more elapsed milliseconds than the REFERRER_TTL value; for
        // example, with a TTL of 1000, a timestamp exactly 1000 ms old is not expired.
        return currentTimeMillis - prefs.referrerTimestamp.get() > runtime.config.getLong(null, ConfigFlags.REFERRER_TTL);
    }
}
