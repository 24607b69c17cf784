/*
 * Bundles many unrelated callback interfaces into one class whose behavior is chosen by two
 * fields: kind, an int fixed at construction, and target, the object each callback acts on.
 * Methods that switch on kind pick a branch and cast target to the type that branch expects, so a
 * delegate must be built with the kind and target that match the callback it is registered for, or
 * the cast throws ClassCastException. Other methods ignore kind and assume a single target type.
 * The dedicated constructors build the state that kinds 2, 3 and 6 need, while other kinds receive
 * their target from the caller.
 */
package app.widget;

import adapters.ItemHolder;
import adapters.ThumbnailAdapter;
import adapters.WallpaperAdapter;

import adloader.AdFactory;

import adtypes.AdResult;

import adwrappers.AdHolder;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.view.WindowCallbackWrapper;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.profileinstaller.ProfileInstallReceiver;

import app.wallpaper.ui.CategoryWallpapersFragment;
import app.wallpaper.ui.WallpaperListFragment;

import callbacks.FormDismissCallback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.internal.ads.E2_2;
import com.google.android.gms.internal.ads.F2_2;
import com.google.android.gms.internal.ads.Ic;
import com.google.android.gms.internal.ads.Nd;
import com.google.android.gms.internal.ads.ce;
import com.google.android.gms.internal.ads.iu;
import com.google.android.gms.internal.ads.jr;
import com.google.android.material.navigation.NavigationView;
import com.nornetec.nature.wallpapers.activity.AboutUsActivity;
import com.nornetec.nature.wallpapers.activity.ListWallpActivity;
import com.nornetec.nature.wallpapers.activity.MainActivity;
import com.nornetec.nature.wallpapers.activity.SearchActivity;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;
import com.nornetec.nature.wallpapers.model.Category;
import com.nornetec.nature.wallpapers.model.Wallp;


import consent.BackgroundExecutor;
import consentcore.ConsentComponent;
import consent.ConsentForm;
import consent.ConsentFormManager;
import consent.ConsentInfo;
import consent.ErrorDispatch;
import consentcore.LazyProvider;
import consentcore.ThreadChecks;


import kotlin.coroutines.Continuation;

import kotlin.KotlinNullPointerException;
import retrofit2.HttpException;

import com.google.gson.internal.ObjectConstructor;

import handlers.ConsentFailureHandler;

import util.AppUtils;
import kotlin.ResultKt;

import retrofit2.Converter;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Invocation;
import retrofit2.Callback;


import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import jobs.IndexedJob;

import listeners.ConsentSuccessListener;

import androidx.appcompat.view.menu.MenuBuilder;

import metrics.Tracker;


import okhttp3.ResponseBody;

import params.ConsentRequestParams;

import androidx.profileinstaller.ProfileInstaller;

import recycler.BoundsCallback;
import androidx.recyclerview.widget.RecyclerView;

import okhttp3.Request;

import androidx.core.content.ContextCompat;

import tasks.ConsentUpdateTask;

import com.google.android.gms.common.util.concurrent.NamedThreadFactory;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class ComponentDelegate implements MenuBuilder.Callback, jr, ProfileInstaller.DiagnosticsCallback, ce,
        BoundsCallback, E2_2, ObjectConstructor, iu, Callback, com.squareup.picasso.Callback, Converter,
        OnApplyWindowInsetsListener {
    /**
     * Selects the branch in onFailure, onResponse, onSuccess, onError, onMenuItemSelected and
     * onMenuModeChange; for example 22 routes network results to a ListWallpActivity and 25 to a
     * Continuation.
     */
    public final int kind;
    /**
     * Its runtime type must match what the active kind casts it to. The kind-only constructor
     * leaves it null, which onMenuItemSelected tolerates by returning false.
     */
    public Object target;

    /**
     * Leaves target null, for kinds that need no target or have it assigned later through the
     * public field.
     */
    public ComponentDelegate(int kind) {
        this.kind = kind;
    }

    public ComponentDelegate(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind 3 starts with an empty, insertion-ordered LinkedHashSet as its target.
     */
    public ComponentDelegate() {
        this.kind = 3;
        this.target = new LinkedHashSet();
    }

    /**
     * Kind 6 wraps the shared preferences file named com.google.android.gms.appid and clears it
     * when the app's data appears to have been restored from a backup.
     */
    public ComponentDelegate(Context context) {
        this.kind = 6;
        SharedPreferences prefs = context.getSharedPreferences("com.google.android.gms.appid", 0);
        this.target = prefs;
        // The marker lives in the no-backup directory, so it is absent after a restore even when
        // the preferences came back; a missing marker together with non-empty preferences is taken
        // as a restore.
        File dir = ContextCompat.getNoBackupFilesDir(context);
        File marker = new File(dir, "com.google.android.gms.appid-no-backup");
        if (!marker.exists()) {
            try {
                // createNewFile returns false if the file already exists, in which case nothing is
                // cleared; only the call that actually creates the marker checks and clears the
                // preferences.
                if (marker.createNewFile()) {
                    boolean empty;
                    synchronized (this) {
                        // The read and the clear both lock on this delegate, and commit writes
                        // synchronously, so the cleared state is on disk before the constructor
                        // returns.
                        empty = prefs.getAll().isEmpty();
                    }
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state");
                        synchronized (this) {
                            prefs.edit().clear().commit();
                        }
                    }
                }
            } catch (IOException e) {
                // A failure to create the marker is only logged at debug level (3) and the
                // preferences are left as they are, so the same check runs again on the next
                // construction.
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.getMessage());
                }
            }
        }
    }

    /**
     * Kind 2 owns an executor with no core threads and no upper bound: the SynchronousQueue holds
     * no tasks, so each task goes to an idle thread or a new one, and idle threads end after 60
     * seconds.
     */
    public ComponentDelegate(NamedThreadFactory threadFactory) {
        this.kind = 2;
        this.target = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), threadFactory);
    }

    private final void doNothing() {}

    private final void ignoreMenu(MenuBuilder menu) {}

    /**
     * Handles a failed Retrofit call. The screen kinds hide the progress bar, clear the loading
     * flag and lower their page counter by one, the same rollback onResponse applies to an
     * unsuccessful response; kind 25 resumes the suspended coroutine with the throwable as a
     * failure result.
     */
    @Override
    public void onFailure(Call call, Throwable t) {
        switch (kind) {
            case 22:
                ListWallpActivity activity = (ListWallpActivity) target;
                activity.progressBar.setVisibility(8);
                activity.loading = false;
                activity.page--;
                return;
            case 25:
                Intrinsics.checkNotNullParameter(call, "call");
                Object failure = ResultKt.createFailure(t);
                Continuation resumable = (Continuation) target;
                resumable.resumeWith(failure);
                return;
            case 28:
                WallpaperListFragment listFragment = (WallpaperListFragment) target;
                listFragment.progressBar.setVisibility(8);
                listFragment.loading = false;
                listFragment.categoryId--;
                return;
            // Every kind other than 22, 25 and 28 lands here and is treated as a
            // CategoryWallpapersFragment, so any other target type fails with ClassCastException.
            default:
                CategoryWallpapersFragment categoryFragment = (CategoryWallpapersFragment) target;
                categoryFragment.progressBar.setVisibility(8);
                categoryFragment.loading = false;
                categoryFragment.categoryId--;
                return;
        }
    }

    /**
     * Handles a finished Retrofit call with the same kind routing as onFailure. In the screen
     * branches a response counts only when it is successful and has a non-null body, which is
     * taken to be a list of page items.
     */
    @Override
    public void onResponse(Call call, Response response) {
        switch (kind) {
            case 22: {
                boolean successful = response.isSuccessful();
                ListWallpActivity activity = (ListWallpActivity) target;
                Object body;
                if (successful && (body = response.body()) != null) {
                    // New items are appended to the activity's running list and the adapter gets a
                    // fresh copy of the whole list, so later edits to activity.items do not reach
                    // the adapter's data until the next copy.
                    activity.items.addAll((Collection) body);
                    WallpaperAdapter adapter = activity.adapter;
                    // getClass() here only forces a NullPointerException if the adapter is null.
                    adapter.getClass();
                    adapter.data = new ArrayList();
                    adapter.data.addAll(activity.items);
                    adapter.notifyChanged();
                    List page = (List) body;
                    // The last element's isLast flag decides refreshing, so the body must hold at
                    // least one element; an empty list makes get(-1) throw
                    // IndexOutOfBoundsException.
                    activity.refreshing = ((Wallp) page.get(page.size() - 1)).getIsLast();
                } else {
                    // A failed or null-body response lowers page by one, for example from 4 back
                    // to 3.
                    activity.page--;
                }
                // Both lines run after either branch, so the progress bar is hidden and loading is
                // cleared whether or not data arrived.
                activity.progressBar.setVisibility(8);
                activity.loading = false;
                return;
            }
            // Kind 25 bridges the call to a Kotlin coroutine: the Continuation in target is
            // resumed with the body on success, or with a failure result otherwise.
            case 25: {
                Intrinsics.checkNotNullParameter(call, "call");
                boolean successful = response.isSuccessful();
                Continuation resumable = (Continuation) target;
                if (successful) {
                    Object body = response.body();
                    // A successful response with no body becomes a KotlinNullPointerException
                    // failure that names the service method, read from the request's Invocation
                    // tag.
                    if (body == null) {
                        Request request = call.request();
                        request.getClass();
                        Object tag = request.tag(Invocation.class);
                        // Without that tag the exception is thrown to the caller instead of
                        // resuming the continuation.
                        if (tag == null) {
                            KotlinNullPointerException exception = new KotlinNullPointerException();
                            throw exception;
                        }
                        Method method = ((Invocation) tag).method();
                        Intrinsics.checkNotNullExpressionValue(method, "method");

                        Class<?> declaringClass = method.getDeclaringClass();
                        Intrinsics.checkNotNullExpressionValue(declaringClass, "method.declaringClass");
                        // For a method list declared in interface pkg.Api the message reads:
                        // Response from pkg.Api.list was null but response body type was declared
                        // as non-null.
                        resumable.resumeWith(ResultKt.createFailure(new KotlinNullPointerException("Response from " + declaringClass.getName() + "." + method.getName() + " was null but response body type was declared as non-null")));
                    } else {
                        resumable.resumeWith(body);
                    }
                } else {
                    // A response outside the 2xx range resumes with an HttpException that wraps
                    // the whole response.
                    Object failure = ResultKt.createFailure(new HttpException(response));
                    resumable.resumeWith(failure);
                }
                return;
            }
            case 28: {
                boolean successful = response.isSuccessful();
                WallpaperListFragment fragment = (WallpaperListFragment) target;
                Object body;
                if (successful && (body = response.body()) != null) {
                    fragment.items.addAll((Collection) body);
                    ThumbnailAdapter adapter = fragment.adapter;
                    adapter.getClass();
                    adapter.data = new ArrayList();
                    adapter.data.addAll(fragment.items);
                    adapter.notifyChanged();
                    List page = (List) body;
                    // loaded takes the isLast flag of the page's last Category; as with kind 22,
                    // the page list must not be empty.
                    fragment.loaded = ((Category) page.get(page.size() - 1)).getIsLast();
                } else {
                    fragment.categoryId--;
                }
                fragment.progressBar.setVisibility(8);
                fragment.loading = false;
                return;
            }
            default: {
                boolean successful = response.isSuccessful();
                CategoryWallpapersFragment fragment = (CategoryWallpapersFragment) target;
                Object body;
                if (successful && (body = response.body()) != null) {
                    List page = (List) body;
                    // isLast is read before the shuffle, so it comes from the element that was
                    // last in the response, not whichever element lands last after shuffling.
                    fragment.loaded = ((Wallp) page.get(page.size() - 1)).getIsLast();
                    // The page is shuffled in place and then appended, so earlier pages keep their
                    // order and only the items within each new page are randomized.
                    Collections.shuffle(page);
                    fragment.items.addAll((Collection) body);
                    fragment.adapter.notifyChanged();
                } else {
                    fragment.categoryId--;
                }
                fragment.progressBar.setVisibility(8);
                fragment.loading = false;
                return;
            }
        }
    }

    /**
     * Asks the factory for a BANNER ad from its source with the other three arguments null, and
     * returns the value of the result's get(), cast to AdResult.
     */
    @Override
    public AdResult a_6() {
        AdFactory factory = (AdFactory) target;
        return (AdResult) factory.loadAd(factory.source, null, "BANNER", null, null).result.get();
    }

    @Override
    public void b(F2_2 loadAdError) {
        ((Ic) target).c(loadAdError);
    }

    /**
     * All four arguments are ignored; the holder's adListener has T called on it when set, and
     * nothing happens when it is null.
     */
    @Override
    public void A(String str, int i, String str2, boolean z) {
        Nd listener = ((AdHolder) target).adListener;
        if (listener != null) {
            listener.T();
        }
    }

    /**
     * Turns a profile installer result code into its constant name, logs it and then sets the code
     * as the receiver's result code. Code 9 and any value outside 1 to 11 log an empty message at
     * debug level.
     */
    @Override
    public void onResultReceived(int code, Object data) {
        String message;
        switch (code) {
            case 1:
                message = "RESULT_INSTALL_SUCCESS";
                break;
            case 2:
                message = "RESULT_ALREADY_INSTALLED";
                break;
            case 3:
                message = "RESULT_UNSUPPORTED_ART_VERSION";
                break;
            case 4:
                message = "RESULT_NOT_WRITABLE";
                break;
            case 5:
                message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                break;
            case 6:
                message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                break;
            case 7:
                message = "RESULT_IO_EXCEPTION";
                break;
            case 8:
                message = "RESULT_PARSE_EXCEPTION";
                break;
            case 10:
                message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                break;
            case 11:
                message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                break;
            default:
                message = "";
                break;
        }
        // Codes 6 to 8 are failures and carry a throwable
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message);
        } else {
            // data is cast to Throwable only on this branch, so for codes 6 to 8 a non-Throwable
            // data value throws ClassCastException before the result code is set.
            Log.e("ProfileInstaller", message, (Throwable) data);
        }
        ((ProfileInstallReceiver) target).setResultCode(code);
    }

    /**
     * Ignores both code and data and logs the same fixed diagnostic line every time.
     */
    @Override
    public void onDiagnosticReceived(int code, Object data) {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
    }

    /**
     * Image load callback: kind 23 switches the wallpaper screen's flipper to child 1, and every
     * other kind re-enables the ItemHolder's button.
     */
    @Override
    public void onSuccess() {
        switch (kind) {
            case 23:
                ((SetWallpaperActivity) target).viewFlipper.setDisplayedChild(1);
                return;
            default:
                ((ItemHolder) target).button.setEnabled(true);
                return;
        }
    }

    /**
     * Only kind 23 reacts, showing flipper child 2; for every other kind a failed load does
     * nothing.
     */
    @Override
    public void onError() {
        switch (kind) {
            case 23:
                ((SetWallpaperActivity) target).viewFlipper.setDisplayedChild(2);
                return;
            default:
                return;
        }
    }

    /**
     * Kinds 0 and 7 never handle a selection here. Every other kind treats
     * target as the NavigationView's item-selected listener.
     */
    @Override
    public boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        boolean result;
        switch (kind) {
            case 0:
                return false;
            case 7:
                result = false;
                return result;
            default:
                // The listener is then cast to MainActivity, so target must be a MainActivity; a
                // null target skips all handling and returns false.
                NavigationView.OnNavigationItemSelectedListener navListener = (NavigationView.OnNavigationItemSelectedListener) target;
                boolean handled = false;
                if (navListener != null) {
                    int itemId = item.getItemId();
                    MainActivity activity = (MainActivity) navListener;
                    switch (itemId) {
                        case 2131231176:
                            Intent intent = new Intent("android.intent.action.SEND");
                            // The shared text is a string resource followed directly by the app's
                            // package name, with no separator added.
                            intent.putExtra("android.intent.extra.TEXT", activity.getString(2131820828) + "com.nornetec.nature.wallpapers");
                            intent.setType("text/plain");
                            activity.startActivity(Intent.createChooser(intent, activity.getString(2131820822)));
                            break;
                        case 2131231127:
                            activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://policies.example/app/privacy-policy.html")));
                            break;
                        case 2131231128:
                            // Consent item: shows the pending consent form when it can. Each
                            // outcome that cannot show a form posts an ErrorDispatch for
                            // dismissCallback to the main-thread handler, with a distinct code
                            // from 0 to 3.
                            FormDismissCallback dismissCallback = new FormDismissCallback(0);
                            ConsentFormManager formManager = (ConsentFormManager) ((LazyProvider) ConsentComponent.from(activity).formManagerProvider).get();
                            ThreadChecks.ensureMainThread();
                            ConsentInfo consentInfo = (ConsentInfo) ((LazyProvider) ConsentComponent.from(activity).consentInfoProvider).get();
                            if (consentInfo == null) {
                                ThreadChecks.handler.post(new ErrorDispatch(dismissCallback, 0));
                            } else {
                                boolean retryInProgress;
                                // With no current form and a status other than 2, error 1 is
                                // posted and a consent update is retried, but only if an update
                                // was already called and no retry is running.
                                if (consentInfo.formStore.currentForm.get() == null && consentInfo.getStatus() != 2) {
                                    ThreadChecks.handler.post(new ErrorDispatch(dismissCallback, 1));
                                    if (consentInfo.isUpdateCalled()) {
                                        boolean retrying;
                                        synchronized (consentInfo.lock) {
                                            retrying = consentInfo.retryInProgress;
                                        }
                                        if (!retrying) {
                                            synchronized (consentInfo.lock) {
                                                // The flag is set before the task is queued, so a
                                                // second tap while the task is pending goes on to
                                                // the warning below.
                                                consentInfo.retryInProgress = true;
                                            }
                                            ConsentRequestParams requestParams = consentInfo.requestParams;
                                            ConsentSuccessListener onSuccess = new ConsentSuccessListener(consentInfo, 16);
                                            ConsentFailureHandler onFailure = new ConsentFailureHandler(consentInfo, 11);
                                            ConsentComponent component = consentInfo.component;
                                            component.getClass();
                                            ConsentUpdateTask updateTask = new ConsentUpdateTask(component, activity, requestParams, onSuccess, onFailure);
                                            ((BackgroundExecutor) component.backgroundExecutor).execute(updateTask);
                                            // This break leaves the item switch, skipping the
                                            // warning and going straight to closing the drawers.
                                            break;
                                        }
                                    }
                                    // Reached when no retry starts; the log records both
                                    // conditions, e.g. consentInfoUpdateHasBeenCalled=false,
                                    // retryRequestIsInProgress=false when no update was ever
                                    // called.
                                    boolean updateCalled = consentInfo.isUpdateCalled();
                                    synchronized (consentInfo.lock) {
                                        retryInProgress = consentInfo.retryInProgress;
                                    }
                                    StringBuilder sb = new StringBuilder("Retry request is not executed. consentInfoUpdateHasBeenCalled=");
                                    sb.append(updateCalled);
                                    sb.append(", retryRequestIsInProgress=");
                                    sb.append(retryInProgress);
                                    String message = sb.toString();
                                    Log.w("UserMessagingPlatform", message);
                                } else if (consentInfo.getStatus() == 2) {
                                    ThreadChecks.handler.post(new ErrorDispatch(dismissCallback, 2));
                                } else {
                                    // Here a current form exists and the status is not 2; the
                                    // pending form is shown if present, and a job is then queued
                                    // on the manager's executor.
                                    ConsentForm form = (ConsentForm) formManager.pendingForm.get();
                                    if (form == null) {
                                        ThreadChecks.handler.post(new ErrorDispatch(dismissCallback, 3));
                                    } else {
                                        form.show(activity, dismissCallback);
                                        formManager.executor.execute(new IndexedJob(formManager, 12));
                                    }
                                }
                            }
                            break;
                        case 2131231162:
                            activity.startActivity(new Intent(activity, SearchActivity.class));
                            break;
                        case 2131231139:
                            AppUtils.rateApp(activity);
                            break;
                        case 2131230734:
                            activity.startActivity(new Intent(activity, AboutUsActivity.class));
                            break;
                    }
                    ((DrawerLayout) activity.findViewById(2131230917)).closeDrawers();
                    handled = true;
                }
                return handled;
        }
    }

    /**
     * Only kind 0 reacts, keeping the window callback in step with the toolbar's overflow menu:
     * while the overflow shows it reports panel 108 closed, otherwise it reports the menu opened
     * only if onPreparePanel for panel 0 returns true.
     */
    @Override
    public void onMenuModeChange(MenuBuilder menu) {
        switch (kind) {
            case 0:
                ToolbarHost host = (ToolbarHost) target;
                boolean showing = host.toolbarWrapper.toolbar.isOverflowMenuShowing();
                WindowCallbackWrapper callback = host.windowCallback;
                if (showing) {
                    callback.onPanelClosed(108, menu);
                } else if (callback.onPreparePanel(0, null, menu)) {
                    callback.onMenuOpened(108, menu);
                }
                return;
            case 7:
                return;
            default:
                return;
        }
    }

    /**
     * Logs event i with its elapsed time, current wall-clock milliseconds minus the start time j;
     * for example, a j taken 250 ms ago logs 250. The two null slots are passed as they are.
     */
    @Override
    public void g(int i, long j, String name) {
        Tracker tracker = (Tracker) target;
        tracker.recorder.logEvent(i, System.currentTimeMillis() - j, null, null, name);
    }

    /**
     * Returns the layout's right content edge, width minus right padding, e.g. 1080 − 48 = 1032.
     */
    @Override
    public int getItemCount() {
        RecyclerView.LayoutManager layout = (RecyclerView.LayoutManager) target;
        return layout.getWidth() - layout.getPaddingRight();
    }

    /**
     * The left content edge is the left padding alone.
     */
    @Override
    public int getParentStart() {
        return ((RecyclerView.LayoutManager) target).getPaddingLeft();
    }

    /**
     * Uses the same elapsed-time rule as g and passes it to logDuration with i; a j in the future
     * gives a negative duration.
     */
    @Override
    public void c(int i, long j) {
        Tracker tracker = (Tracker) target;
        tracker.recorder.logDuration(i, System.currentTimeMillis() - j);
    }

    @Override
    public View getViewAt(int i) {
        return ((RecyclerView.LayoutManager) target).getChildAt(i);
    }

    /**
     * Outer left edge of a child including its decoration and margin: left minus left decoration
     * width minus left margin, e.g. 100 − 8 − 16 = 76. The view's layout params must be
     * RecyclerView.LayoutParams.
     */
    @Override
    public int getViewLeftEdge(View view) {
        RecyclerView.LayoutManager layout = (RecyclerView.LayoutManager) target;
        layout.getClass();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getLeft() - layout.getLeftDecorationWidth(view) - ((ViewGroup.MarginLayoutParams) params).leftMargin;
    }

    /**
     * Mirror of the left edge: right plus right decoration width plus right margin, e.g. 500 + 8 +
     * 16 = 524.
     */
    @Override
    public int getViewRightEdge(View view) {
        RecyclerView.LayoutManager layout = (RecyclerView.LayoutManager) target;
        layout.getClass();
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        return view.getRight() + layout.getRightDecorationWidth(view) + ((ViewGroup.MarginLayoutParams) params).rightMargin;
    }

    /**
     * Builds a new instance through the constructor held in target; the null varargs array means
     * it is called with no arguments.
     */
    @Override
    public Object construct() {
        Constructor<?> constructor = (Constructor) target;
        try {
            return constructor.newInstance(null);
        } catch (InstantiationException e) {

            // An InstantiationException, for example from an abstract class, is rethrown unchecked
            // with the constructor named in the message.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e);
        } catch (IllegalAccessException e2) {
            throw new AssertionError(e2);
        } catch (InvocationTargetException e2) {
            // An exception thrown inside the constructor is unwrapped from
            // InvocationTargetException and becomes the cause.
            throw new RuntimeException("Failed to invoke " + constructor + " with no args", e2.getTargetException());
        }
    }

    /**
     * Delegates to the wrapped converter and wraps its result in Optional, so a null conversion
     * becomes Optional.empty() rather than null.
     */
    @Override
    public Object convert(Object obj) throws IOException {
        ResponseBody payload = (ResponseBody) obj;
        return Optional.ofNullable(((Converter) target).convert(payload));
    }

    /**
     * Acts only on insets that differ from the layout's last ones; equal insets return at once.
     * The same insets object is returned, unconsumed, in every case.
     */
    @Override
    public WindowInsetsCompat onApplyWindowInsets(View v, WindowInsetsCompat insets) {
        CoordinatorLayout layout = (CoordinatorLayout) target;
        if (!Objects.equals(layout.getLastWindowInsets(), insets)) {
            boolean hasTopInset = false;
            if (insets.getSystemWindowInsetTop() > 0) {
                hasTopInset = true;
            }
            // The layout skips its own drawing only when there is no top system-window inset and
            // no background; for example, a top inset of 24 keeps drawing enabled.
            layout.setWillNotDraw(!hasTopInset && layout.getBackground() == null);
            if (!insets.isConsumed()) {
                int childCount = layout.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = layout.getChildAt(i);
                    if (childAt.getFitsSystemWindows()) {
                        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) childAt.getLayoutParams();
                        if (params.getBehavior() != null && insets.isConsumed()) {
                            break;
                        }
                    }
                }
            }
            // A layout pass is requested whenever the insets changed, whether or not they were
            // consumed.
            layout.requestLayout();
        }
        return insets;
    }
}
