/*
 * Acts as the ServiceConnection for two separate bindings, chosen by kind: 0 serves the install
 * referrer service for a ReferrerTracker, and any other value serves a custom tabs service for a
 * weakly held owner. For the referrer binding, onServiceConnected wraps the binder and posts an
 * InstallReferrerTask to the runtime's worker; it logs and stops on a null binder or a runtime
 * exception. For the tabs binding, it stores a binding in the owner's b field. If a launch request
 * is pending, it then prepares a session, starts a VIEW intent, unbinds and clears the owner's
 * fields.
 */
package app.session;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.RemoteException;
import android.support.customtabs.ICustomTabsService;

import com.google.android.gms.internal.ads.Cr;
import com.google.android.gms.internal.ads.Dy;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.v6;

import java.lang.ref.WeakReference;

import tabcallback.SessionCallback;
import tabs.TabLaunchRequest;
import tabservice.TabsServiceProxy;
import tasks.InstallReferrerTask;

public final class ReferrerServiceConnection implements ServiceConnection {
    /**
     * 0 is set by the ReferrerTracker constructor and 1 by the WeakReference constructor; both
     * switch statements treat any non-zero value as the tabs case.
     */
    public final int kind;
    /**
     * Holds the referrer string for kind 0. The tabs branch reads this field as a Context and
     * throws if it is still null, so it must be assigned before that service connects.
     */
    public Object extra;
    /**
     * Holds a ReferrerTracker for kind 0, or a WeakReference to the owner for kind 1, so this
     * connection does not keep that owner reachable.
     */
    public final Object target;

    public ReferrerServiceConnection(v6 owner) {
        this.kind = 1;
        this.target = new WeakReference(owner);
    }

    public ReferrerServiceConnection(ReferrerTracker referrerTracker, String referrer) {
        this.kind = 0;
        this.target = referrerTracker;
        this.extra = referrer;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ReferrerTracker referrerTracker = (ReferrerTracker) obj;
                // A null binder ends the call with only a warning, and no task is posted.
                if (iBinder == null) {
                    Logger logger = referrerTracker.owner.logger;
                    MeasurementRuntime.checkActive(logger);
                    logger.warn.log("Install Referrer connection returned with null binder");
                    return;
                }
                try {
                    int binderToken = com.google.android.gms.internal.measurement.H.q;
                    IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
                    // An object from the same process is used directly when it already implements
                    // the interface; otherwise a K_2 is built from the binder and the descriptor.
                    com.google.android.gms.internal.measurement.I_2 referrerService = queryLocalInterface instanceof com.google.android.gms.internal.measurement.I_2 ? (com.google.android.gms.internal.measurement.I_2) queryLocalInterface : new com.google.android.gms.internal.measurement.K_2(iBinder, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService", 3);
                    if (referrerService == null) {
                        Logger missingLogger = referrerTracker.owner.logger;
                        MeasurementRuntime.checkActive(missingLogger);
                        missingLogger.warn.log("Install Referrer Service implementation was not found");
                        return;
                    }
                    Logger connectedLogger = referrerTracker.owner.logger;
                    MeasurementRuntime.checkActive(connectedLogger);
                    connectedLogger.debug.log("Install Referrer Service connected");
                    Worker worker = referrerTracker.owner.worker;
                    MeasurementRuntime.checkActive(worker);
                    // The referrer query is posted to the worker rather than run in this callback,
                    // and the task gets this connection twice alongside the service.
                    worker.post(new InstallReferrerTask(this, referrerService, this));
                    return;
                } catch (RuntimeException e) {
                    Logger failureLogger = referrerTracker.owner.logger;
                    MeasurementRuntime.checkActive(failureLogger);
                    failureLogger.warn.logWith(e, "Exception occurred while calling Install Referrer API");
                    return;
                }
            default:
                if (((Context) this.extra) == null) {
                    throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
                }
                ICustomTabsService tabsService = null;
                // A null binder leaves tabsService null, and the binding below is still built and
                // stored with it.
                if (iBinder != null) {
                    IInterface queryLocalInterface2 = iBinder.queryLocalInterface("android.support.customtabs.ICustomTabsService");
                    // Without a matching local interface, the raw binder is wrapped in a
                    // TabsServiceProxy, and later calls go through that proxy.
                    if (queryLocalInterface2 == null || !(queryLocalInterface2 instanceof ICustomTabsService)) {
                        TabsServiceProxy proxy = new TabsServiceProxy();
                        proxy.remote = iBinder;
                        tabsService = proxy;
                    } else {
                        tabsService = (ICustomTabsService) queryLocalInterface2;
                    }
                }
                mm binding = new mm(tabsService, 16, componentName);
                // get() returns null once the owner has been collected; in that case the binding
                // is dropped and nothing else happens.
                v6 owner = (v6) ((WeakReference) obj).get();
                if (owner != null) {
                    // Stored before the pending request is handled, because the request code below
                    // reads b back from the request's owner.
                    owner.b = binding;
                    try {
                        ((TabsServiceProxy) tabsService).prepare();
                    } catch (RemoteException unused) {
                    }
                    // A request in the owner's d field means a launch is waiting; without one, the
                    // method stops after storing the binding.
                    TabLaunchRequest request = owner.d;
                    if (request != null) {
                        v6 requestOwner = (v6) request.owner;
                        mm ownerBinding = requestOwner.b;
                        Cr created = null;
                        // Three cases: with no binding, a is cleared; an existing a is reused;
                        // otherwise openSession is tried, and a stays null if it returns false or
                        // throws RemoteException.
                        if (ownerBinding == null) {
                            requestOwner.a = null;
                        } else if (requestOwner.a == null) {
                            SessionCallback sessionCallback = new SessionCallback();
                            sessionCallback.attachInterface(sessionCallback, "android.support.customtabs.ICustomTabsCallback");
                            new Handler(Looper.getMainLooper());
                            try {
                                if (((TabsServiceProxy) ownerBinding.r).openSession(sessionCallback)) {
                                    created = new Cr(sessionCallback, 11, (ComponentName) ownerBinding.s_3);
                                }
                            } catch (RemoteException ignored) {
                            }
                            requestOwner.a = created;
                        }
                        Cr activeSession = requestOwner.a;
                        Intent intent = new Intent("android.intent.action.VIEW");
                        // With a session, the intent is pinned to the session component's package
                        // and carries the callback binder as the session extra.
                        if (activeSession != null) {
                            intent.setPackage(((ComponentName) activeSession.s).getPackageName());
                            SessionCallback sessionBinder = (SessionCallback) activeSession.r;
                            Bundle bundle = new Bundle();
                            bundle.putBinder("android.support.customtabs.extra.SESSION", sessionBinder);
                            intent.putExtras(bundle);
                        }
                        // After this step the session extra key is always present; it holds null
                        // when no session was set up.
                        if (!intent.hasExtra("android.support.customtabs.extra.SESSION")) {
                            Bundle bundle2 = new Bundle();
                            bundle2.putBinder("android.support.customtabs.extra.SESSION", null);
                            intent.putExtras(bundle2);
                        }
                        intent.putExtra("android.support.customtabs.extra.EXTRA_ENABLE_INSTANT_APPS", true);
                        intent.putExtras(new Bundle());
                        intent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 0);
                        Context context = (Context) request.context;
                        // Replaces any package set from the session above with the result of Dy.b
                        // on the request's context.
                        intent.setPackage(Dy.b(context));
                        intent.setData((Uri) request.uri);
                        context.startActivity(intent, null);
                        // The request's context is used with startActivity and then cast to
                        // Activity, so it must be an Activity, or the cast throws after the
                        // launch.
                        Context activity = (Activity) context;
                        ReferrerServiceConnection connection = requestOwner.c;
                        // After the launch, the service is unbound and b, a and c are cleared; if
                        // c is already null, nothing is unbound and the fields stay as they are.
                        if (connection != null) {
                            activity.unbindService(connection);
                            requestOwner.b = null;
                            requestOwner.a = null;
                            requestOwner.c = null;
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Kind 0 only logs. The other kind clears b and a on the owner if it is still reachable,
        // and leaves c and any pending request untouched.
        switch (this.kind) {
            case 0:
                Logger logger = ((ReferrerTracker) this.target).owner.logger;
                MeasurementRuntime.checkActive(logger);
                logger.debug.log("Install Referrer Service disconnected");
                return;
            default:
                v6 owner = (v6) ((WeakReference) this.target).get();
                if (owner != null) {
                    owner.b = null;
                    owner.a = null;
                    return;
                }
                return;
        }
    }
}
