// Stand-in for the Measurement SDK's install-referrer task (SDK not served here): fetch, store, unbind.
package tasks;

import android.net.Uri;
import android.os.Bundle;
import app.session.MeasurementRuntime;
import app.session.ReferrerServiceConnection;
import app.session.ReferrerTracker;
import com.google.android.gms.internal.measurement.I_2;

public final class InstallReferrerTask implements Runnable {
    private final ReferrerServiceConnection connection;
    private final I_2 service;
    private final ReferrerServiceConnection binding;

    public InstallReferrerTask(ReferrerServiceConnection connection, I_2 service, ReferrerServiceConnection binding) {
        this.connection = connection;
        this.service = service;
        this.binding = binding;
    }

    @Override
    public void run() {
        ReferrerTracker tracker = (ReferrerTracker) connection.target;
        MeasurementRuntime runtime = tracker.owner;
        Bundle request = new Bundle();
        request.putString("package_name", runtime.context.getPackageName());
        try {
            Bundle response = service.getInstallReferrer(request);
            String referrer = response == null ? null : response.getString("install_referrer");
            if (referrer != null) {
                Uri query = Uri.parse("?" + referrer);
                Bundle params = new Bundle();
                for (String key : query.getQueryParameterNames()) {
                    params.putString(key, query.getQueryParameter(key));
                }
                tracker.storeReferrer(connection.extra == null ? "" : (String) connection.extra, params);
            }
        } catch (Exception e) {
            runtime.logger.warn.logWith(e, "Failed to get the Install Referrer");
        } finally {
            runtime.context.unbindService(binding);
        }
    }
}
