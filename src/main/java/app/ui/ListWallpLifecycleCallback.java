/*
 * Activity callback that passes 7 to its superclass; onActivityReady only dereferences the
 * activity's adapter, so it throws if adapter is still null.
 */
package app.ui;

import com.nornetec.nature.wallpapers.activity.ListWallpActivity;

import events.ActivityCallback;

public final class ListWallpLifecycleCallback extends ActivityCallback {

    public final ListWallpActivity activity;

    public ListWallpLifecycleCallback(ListWallpActivity activity) {
        super(7);
        this.activity = activity;
    }

    @Override
    public final void onActivityReady() {
        activity.adapter.getClass();
    }
}
