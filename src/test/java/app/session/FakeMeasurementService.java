/*
 * Gives the session tests a MeasurementService they can assign to a client and steer by hand:
 * setting fail turns the property query into a RemoteException.
 */
package app.session;

import android.os.RemoteException;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.List;

/** A connected measurement service: records what is sent, answers with one property, or fails. */
final class FakeMeasurementService implements MeasurementService {
    /**
     * Keeps every item passed to send, in call order.
     */
    final List<AbstractSafeParcelable> sent = new ArrayList<>();
    /**
     * List.of gives an unmodifiable list, which the tests compare results against by equality.
     */
    final List<UserAttributeParcel> properties = List.of(new UserAttributeParcel("theme", "forest"));
    boolean fail;

    @Override
    public void send(AbstractSafeParcelable item, AppMetadata app) {
        sent.add(item);
    }

    @Override
    public List<UserAttributeParcel> getUserProperties(String origin, String prefix, boolean internal, AppMetadata app) throws RemoteException {
        if (fail) {
            throw new RemoteException();
        }
        return properties;
    }

    @Override
    public List<UserAttributeParcel> getUserPropertiesFor(String pkg, String origin, String prefix, boolean internal) {
        // The AssertionError fails any test whose code path reaches the per-package query.
        throw new AssertionError();
    }
}
