/*
 * Restarts a failed load when the retry control is tapped. The kind picks which fragment type the
 * target is cast to and which repository call runs. The fragment's flipper goes back to its first
 * child, and the request is enqueued with a ResultCallback holding that fragment.
 */
package actions;

import android.view.View;

import app.notification.ResultCallback;
import app.wallpaper.ui.CategoryWallpapersFragment;
import app.wallpaper.ui.WallpaperListFragment;

import repository.WallpaperRepository;

/**
 * Kind 6 reloads the categories tab, any other kind the wallpapers tab, from the loading view.
 */
public final class RetryClickListener implements View.OnClickListener {

    public final Object target;
    public final int kind;

    public RetryClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 6) {
            WallpaperListFragment fragment = (WallpaperListFragment) target;
            // Child 0 is switched in before the request is sent, so that view shows while the
            // request runs. The callback is handed the same fragment.
            fragment.viewFlipper.setDisplayedChild(0);
            WallpaperRepository.getInstance().fetchWallpapers(fragment.categoryId).enqueue(new ResultCallback(fragment, 18));
        } else {
            CategoryWallpapersFragment fragment = (CategoryWallpapersFragment) target;
            fragment.viewFlipper.setDisplayedChild(0);
            WallpaperRepository.getInstance().fetchCategoryWallpapers(fragment.categoryId).enqueue(new ResultCallback(fragment, 19));
        }
    }
}
