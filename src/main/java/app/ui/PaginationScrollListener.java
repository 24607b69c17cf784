/*
 * Endless-scroll trigger shared by three screens. On each scroll it checks whether the end of the
 * list is visible; if no load is running, it marks the target as loading, advances its page
 * counter, shows its progress bar and enqueues a fetch of the next page from WallpaperRepository.
 * mode picks the target type: 0 is ListWallpActivity, 1 is WallpaperListFragment and anything else
 * is CategoryWallpapersFragment, and target must match or the casts fail. The loading flag set
 * here is the only guard against duplicate requests, so further scrolls do nothing until that flag
 * is cleared elsewhere.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nornetec.nature.wallpapers.activity.ListWallpActivity;

import app.wallpaper.ui.CategoryWallpapersFragment;
import app.wallpaper.ui.WallpaperListFragment;

import repository.WallpaperRepository;

import app.widget.ComponentDelegate;

import androidx.recyclerview.widget.RecyclerView.OnScrollListener;

public final class PaginationScrollListener extends OnScrollListener {

    public final int mode;
    public final Object target;
    public final LinearLayoutManager layoutManager;

    public PaginationScrollListener(Object target, LinearLayoutManager layoutManager, int mode) {
        super();
        this.mode = mode;
        this.target = target;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        LinearLayoutManager layoutManager = this.layoutManager;
        // Number of item views currently laid out, used as the visible count.
        int visibleCount = layoutManager.getChildCount();
        int totalCount = layoutManager.getItemCount();
        int firstVisible = layoutManager.findFirstVisibleItemPosition();
        boolean loading = switch (mode) {
            case 0 -> ((ListWallpActivity) target).loading;
            case 1 -> ((WallpaperListFragment) target).loading;
            default -> ((CategoryWallpapersFragment) target).loading;
        };
        // A request is already in flight, so this scroll starts nothing.
        if (loading) return;
        // Second gate: refreshing on the activity, loaded on both fragments; when it is true, no
        // request is made.
        boolean refreshing = switch (mode) {
            case 0 -> ((ListWallpActivity) target).refreshing;
            case 1 -> ((WallpaperListFragment) target).loaded;
            default -> ((CategoryWallpapersFragment) target).loaded;
        };
        if (refreshing) return;
        // Example: 10 laid-out items starting at position 40 of 50 gives 50 >= 50, so the next
        // page loads. An empty list reports -1 as the first position and is skipped.
        if (visibleCount + firstVisible >= totalCount && firstVisible >= 0) {
            switch (mode) {
                case 0 -> {
                    ListWallpActivity listWallpActivity = (ListWallpActivity) target;
                    listWallpActivity.loading = true;
                    // The counter is advanced before the fetch, so the request asks for the
                    // following page, for example page 1 becomes 2.
                    listWallpActivity.page++;
                    listWallpActivity.progressBar.setVisibility(0);
                    WallpaperRepository.getInstance().fetchCategoryWallpapers(listWallpActivity.category, listWallpActivity.page)
                            .enqueue(new ComponentDelegate(listWallpActivity, 22));
                }
                case 1 -> {
                    WallpaperListFragment wallpaperListFragment = (WallpaperListFragment) target;
                    wallpaperListFragment.loading = true;
                    // The fragments use categoryId as their page counter and pass it as the only
                    // fetch argument.
                    wallpaperListFragment.categoryId++;
                    wallpaperListFragment.progressBar.setVisibility(0);
                    WallpaperRepository.getInstance().fetchWallpaperPage(wallpaperListFragment.categoryId)
                            .enqueue(new ComponentDelegate(wallpaperListFragment, 28));
                }
                default -> {
                    CategoryWallpapersFragment categoryWallpapersFragment = (CategoryWallpapersFragment) target;
                    categoryWallpapersFragment.loading = true;
                    categoryWallpapersFragment.categoryId++;
                    categoryWallpapersFragment.progressBar.setVisibility(0);
                    WallpaperRepository.getInstance().fetchCategoryPage(categoryWallpapersFragment.categoryId)
                            .enqueue(new ComponentDelegate(categoryWallpapersFragment, 29));
                }
            }
        }
    }
}
