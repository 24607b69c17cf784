// Stand-in for the Measurement SDK's IBundleReceiver (SDK not served here).
package com.google.android.gms.internal.measurement;

public interface U_2 {
    void send(android.os.Bundle bundle) throws android.os.RemoteException;
}
