package repository;

import android.os.Handler;
import android.os.Looper;

import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.Category;
import com.nornetec.nature.wallpapers.model.Wallp;

import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's one way to the wallpaper API; callbacks run on the main thread.
 */
public final class WallpaperRepository {

    /** Set by the application from the api_base_url setting before any screen starts. */
    public static String baseUrl;
    private static WallpaperRepository instance;
    private final WallpaperApi api;

    private WallpaperRepository() {
        Handler main = new Handler(Looper.getMainLooper());
        // Reads baseUrl once, at the first getInstance, and ignores later changes. Retrofit throws
        // here if the URL is null or its path lacks a trailing slash.
        api = new Retrofit.Builder()
           .baseUrl(baseUrl)
           .callbackExecutor(main::post)
           .addConverterFactory(GsonConverterFactory.create())
           .build()
           .create(WallpaperApi.class);
    }

    /**
     * Synchronized, so concurrent first calls cannot build two instances.
     */
    public static synchronized WallpaperRepository getInstance() {
        if (instance == null) {
            instance = new WallpaperRepository();
        }
        return instance;
    }

    /**
     * Fetches only the config object.
     */
    public Call<AppConfig> fetchAll() {
        return api.config();
    }

    public Call<List<Category>> fetchCategories() {
        return api.categories();
    }

    /** First page of the categories tab. */
    public Call<List<Category>> fetchWallpapers(int page) {
        // Same request as fetchWallpaperPage: the categories tab uses one endpoint for every page.
        return api.categoryPage(page);
    }

    /** Later pages of the categories tab. */
    public Call<List<Category>> fetchWallpaperPage(int page) {
        return api.categoryPage(page);
    }

    /** First page of the wallpapers tab. */
    public Call<List<Wallp>> fetchCategoryWallpapers(int page) {
        // Same request as fetchCategoryPage. Both hit the wallpapers endpoint; only the overload
        // with a category filters.
        return api.wallpaperPage(page);
    }

    /** Later pages of the wallpapers tab. */
    public Call<List<Wallp>> fetchCategoryPage(int page) {
        return api.wallpaperPage(page);
    }

    public Call<List<Wallp>> fetchCategoryWallpapers(String category, int page) {
        return api.categoryWallpapers(category, page);
    }
}
