package tasks;

import ads.AdRequestWrapper;
import ads.BannerView;

import app.dispatch.Dispatcher;

import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

/**
 * Kind 17: creates the activity's banner with the configured unit id, puts it in the banner
 * container and loads it.
 */
public final class BannerLoadTask implements Runnable {

    public final SetWallpaperActivity activity;
    public final int kind;

    public BannerLoadTask(SetWallpaperActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Creates and attaches views, so it must run on the main thread, after activity.appConfig is
     * set.
     */
    @Override
    public void run() {
        BannerView banner = new BannerView(activity);
        banner.setAdUnitId(activity.appConfig.getBannerId());
        activity.bannerAd = banner;
        // Clearing first means running the task again swaps the banner rather than stacking two.
        activity.bannerContainer.removeAllViews();
        activity.bannerContainer.addView(banner);
        banner.loadAd(new AdRequestWrapper(new Dispatcher(26)));
    }
}
