// Stand-in for the Measurement SDK's utils (SDK not served here): user properties as a Bundle, Bundle delivery.
package app.session;

import android.os.Bundle;
import android.os.RemoteException;
import java.util.List;

public final class MeasurementUtils {
    private final MeasurementRuntime runtime;

    public MeasurementUtils(MeasurementRuntime runtime) { this.runtime = runtime; }

    public static Bundle toBundle(List<UserAttributeParcel> properties) {
        Bundle bundle = new Bundle();
        for (UserAttributeParcel property : properties) {
            bundle.putString(property.name, property.value);
        }
        return bundle;
    }

    public void deliver(com.google.android.gms.internal.measurement.U_2 receiver, Bundle bundle) {
        try {
            receiver.send(bundle);
        } catch (RemoteException e) {
            runtime.logger.error.logWith(e, "Error returning bundle value to wrapper");
        }
    }
}
