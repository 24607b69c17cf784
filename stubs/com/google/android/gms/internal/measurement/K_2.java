// Stand-in for the Measurement SDK's install-referrer binder proxy (SDK not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class K_2 implements I_2 {
    private final IBinder remote;
    private final String descriptor;

    public K_2(IBinder remote, String descriptor, int kind) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public Bundle getInstallReferrer(Bundle request) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(descriptor);
            // AIDL marks a present Bundle argument or result with 1.
            data.writeInt(1);
            // Unlike AIDL-generated proxies, which write 0 for a null Bundle, a null request
            // throws here.
            request.writeToParcel(data, 0);
            remote.transact(H.q, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
