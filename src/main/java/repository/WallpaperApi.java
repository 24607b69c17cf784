package repository;

import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.Category;
import com.nornetec.nature.wallpapers.model.Wallp;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * The wallpaper API. Pages count from 0; the last item of the last page has isLast set.
 */
public interface WallpaperApi {

    @GET("config")
    Call<AppConfig> config();

    @GET("categories")
    Call<List<Category>> categories();

    /**
     * Paths have no leading slash, so they resolve under the base URL's path.
     */
    @GET("categories/page/{page}")
    Call<List<Category>> categoryPage(@Path("page") int page);

    @GET("wallpapers/page/{page}")
    Call<List<Wallp>> wallpaperPage(@Path("page") int page);

    /**
     * Retrofit percent-encodes category, so a slash in it stays inside this one segment.
     */
    @GET("categories/{category}/page/{page}")
    Call<List<Wallp>> categoryWallpapers(@Path("category") String category, @Path("page") int page);
}
