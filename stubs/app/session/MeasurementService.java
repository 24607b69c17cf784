// Stand-in for the Measurement SDK's IMeasurementService (SDK not served here).
package app.session;

import android.os.RemoteException;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import java.util.List;

public interface MeasurementService {
    /**
     * One send replaces the service's separate calls per kind of item.
     */
    void send(AbstractSafeParcelable item, AppMetadata app) throws RemoteException;

    List<UserAttributeParcel> getUserProperties(String origin, String prefix, boolean internal, AppMetadata app) throws RemoteException;

    List<UserAttributeParcel> getUserPropertiesFor(String pkg, String origin, String prefix, boolean internal) throws RemoteException;
}
