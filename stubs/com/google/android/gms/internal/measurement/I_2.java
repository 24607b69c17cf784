// Stand-in for the Measurement SDK's IGetInstallReferrerService (SDK not served here).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface I_2 extends android.os.IInterface {
    Bundle getInstallReferrer(Bundle request) throws RemoteException;
}
