// Stand-in for the Measurement SDK's service client (SDK not served here): sends items to the connected service.
package app.session;

import android.os.RemoteException;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.ArrayList;
import java.util.List;

public final class MeasurementClient {
    private final MeasurementRuntime runtime;
    public final List<AbstractSafeParcelable> localStore = new ArrayList<>();
    public MeasurementService service;
    public long lastServiceUse;

    public MeasurementClient(MeasurementRuntime runtime) { this.runtime = runtime; }

    public Logger logger() { return runtime.logger; }

    public MeasurementUtils utils() { return runtime.utils; }

    public void markServiceUsed() { lastServiceUse = runtime.clock.elapsedRealtime(); }

    /** Sends the local store's items, then the item; a null item is one that was put in that store. */
    public void dispatch(MeasurementService service, AbstractSafeParcelable item, AppMetadata app) {
        List<AbstractSafeParcelable> items = new ArrayList<>(localStore);
        localStore.clear();
        if (item != null) {
            items.add(item);
        }
        try {
            for (AbstractSafeParcelable each : items) {
                service.send(each, app);
            }
        } catch (RemoteException e) {
            logger().error.logWith(e, "Failed to send data to the service");
        }
    }
}
