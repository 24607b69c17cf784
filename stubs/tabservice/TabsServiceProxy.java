// Stand-in for androidx.browser ICustomTabsService.Stub.Proxy (private there): calls the remote service through the public Stub.asInterface.
package tabservice;

import android.os.IBinder;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsCallback;
import android.support.customtabs.ICustomTabsService;

import tabcallback.SessionCallback;

/**
 * Only warmup and newSession reach the service; every other method keeps Default's empty answer,
 * whereas the real proxy transacts each call with the remote binder.
 */
public class TabsServiceProxy extends ICustomTabsService.Default {
    public IBinder remote;

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public boolean warmup(long flags) throws RemoteException {
        return ICustomTabsService.Stub.asInterface(remote).warmup(flags);
    }

    @Override
    public boolean newSession(ICustomTabsCallback callback) throws RemoteException {
        return ICustomTabsService.Stub.asInterface(remote).newSession(callback);
    }

    public boolean prepare() throws RemoteException {
        return warmup(0);
    }

    public boolean openSession(SessionCallback callback) throws RemoteException {
        return newSession(callback);
    }
}
