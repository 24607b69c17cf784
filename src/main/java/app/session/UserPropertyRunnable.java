/*
 * Runs one of four tasks chosen by kind, keeping their inputs in untyped fields that each branch
 * casts back. Kinds 0 and 1 fetch user properties from the client's connected service. Kind 0
 * always delivers a Bundle to a callback through the client's utils, while kind 1 fills an
 * AtomicReference and wakes a thread waiting on it. Kind 2 and the default case forward the stored
 * config, callback, exception and flag, together with an index and a target, to an r call.
 */
package app.session;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.ND;
import com.google.android.gms.internal.ads.SD;
import com.google.android.gms.internal.ads.VD;
import com.google.android.gms.internal.ads.ZD;
import com.google.android.gms.internal.ads.al;
import com.google.android.gms.internal.ads.wC;

import java.io.IOException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import media.ListenerHolder;

public final class UserPropertyRunnable implements Runnable {
    // Selects which task run() performs.
    public final int kind;
    /**
     * What value, name, config, callback and client hold depends on kind; for kinds 0 and 1, value
     * and name are the two strings passed to getUserProperties, and config is the AppMetadata.
     */
    public final Object value;
    public final Object name;
    public final Object config;
    public final Object callback;
    public final Object client;
    public final boolean flag;

    /**
     * Takes kind from the caller; run() reads the client slot as an IOException only in kind 2 and
     * the default case.
     */
    public UserPropertyRunnable(Object value, Object name, ND config, SD callback, IOException client, boolean flag, int kind) {
        this.kind = kind;
        this.value = value;
        this.name = name;
        this.config = config;
        this.callback = callback;
        this.client = client;
        this.flag = flag;
    }

    /**
     * Fixes kind 0, so the result reaches the U_2 callback as a Bundle.
     */
    public UserPropertyRunnable(MeasurementClient client, String value, String name, AppMetadata config, boolean flag, com.google.android.gms.internal.measurement.U_2 callback) {
        this.kind = 0;
        this.value = value;
        this.name = name;
        this.config = config;
        this.flag = flag;
        this.callback = callback;
        this.client = client;
    }

    /**
     * Fixes kind 1, where the AtomicReference holds the result and also serves as the lock.
     */
    public UserPropertyRunnable(MeasurementClient client, AtomicReference callback, String value, String name, AppMetadata config, boolean flag) {
        this.kind = 1;
        this.callback = callback;
        this.value = value;
        this.name = name;
        this.config = config;
        this.flag = flag;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                AppMetadata config = (AppMetadata) this.config;
                String value = (String) this.value;
                com.google.android.gms.internal.measurement.U_2 callback = (com.google.android.gms.internal.measurement.U_2) this.callback;
                MeasurementClient client = (MeasurementClient) this.client;
                // Starts as an empty Bundle, so the finally block delivers an empty result when
                // the service is missing or throws.
                Bundle bundle = new Bundle();
                try {
                    try {
                        MeasurementService service = client.service;
                        String name = (String) this.name;
                        if (service != null) {
                            bundle = MeasurementUtils.toBundle(service.getUserProperties(value, name, this.flag, config));
                            client.markServiceUsed();
                            return;
                        } else {
                            client.logger().error.logWithArgs(value, name, "Failed to get user properties; not connected to service");
                            return;
                        }
                    } catch (RemoteException e) {
                        client.logger().error.logWithArgs(value, e, "Failed to get user properties; remote exception");
                        return;
                    }
                } finally {
                    // Runs on every exit, early returns included, so the callback gets a Bundle on
                    // each run.
                    client.utils().deliver(callback, bundle);
                }
            case 1:
                AtomicReference atomicReference = (AtomicReference) this.callback;
                // The fetch runs while holding the reference's monitor, which notify() requires; a
                // thread waiting on the same object can resume only after this block ends.
                synchronized (atomicReference) {
                    try {
                        MeasurementService service = ((MeasurementClient) this.client).service;
                        if (service == null) {
                            ((MeasurementClient) this.client).logger().error.logFormatted("(legacy) Failed to get user properties; not connected to service", null, (String) this.value, (String) this.name);
                            ((AtomicReference) this.callback).set(Collections.emptyList());
                        } else {
                            // TextUtils.isEmpty(null) is true, so the metadata-based
                            // getUserProperties call is the one made.
                            if (TextUtils.isEmpty(null)) {
                                AppMetadata metadata = (AppMetadata) this.config;
                                ((AtomicReference) this.callback).set(service.getUserProperties((String) this.value, (String) this.name, this.flag, metadata));
                            } else {
                                ((AtomicReference) this.callback).set(service.getUserPropertiesFor(null, (String) this.value, (String) this.name, this.flag));
                            }
                            ((MeasurementClient) this.client).markServiceUsed();
                        }
                    } catch (RemoteException e) {
                        ((MeasurementClient) this.client).logger().error.logFormatted("(legacy) Failed to get user properties; remote exception", null, (String) this.value, e);
                        ((AtomicReference) this.callback).set(Collections.emptyList());
                    } finally {
                        ((AtomicReference) this.callback).notify();
                    }
                }
                return;
            case 2:
                // The listener comes from a ListenerHolder inside value, and name must be a Pair
                // of an Integer and a VD.
                wC listener = (wC) ((ListenerHolder) ((al) this.value).s).listener;
                Pair pair = (Pair) this.name;
                listener.r(((Integer) pair.first).intValue(), (VD) pair.second, (ND) this.config, (SD) this.callback, (IOException) this.client, this.flag);
                return;
            default:
                // value's r field gives the target, and name's r is called with index 0 and the
                // stored arguments.
                VD target = (VD) ((Cr) this.value).r;
                ((ZD) this.name).r(0, target, (ND) this.config, (SD) this.callback, (IOException) this.client, this.flag);
                return;
        }
    }
}
