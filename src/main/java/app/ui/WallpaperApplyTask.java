/*
 * Sets a downloaded image as the wallpaper. doInBackground runs off the UI thread: it opens the
 * first URL passed to execute, decodes it into a Bitmap and hands it to WallpaperManager,
 * returning false on any exception. onPostExecute then closes the activity's progress dialog and
 * shows a success or failure toast. The task keeps the activity for both steps.
 */
package app.ui;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Build;
import android.widget.Toast;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.activity.SetWallpaperActivity;

import java.io.InputStream;
import java.net.URL;

/**
 * Downloads the image and sets it as wallpaper: target 1 is the home screen, 2 the lock screen,
 * 3 both (the WallpaperManager flags).
 */
public final class WallpaperApplyTask extends AsyncTask<String, Void, Boolean> {

    public final SetWallpaperActivity activity;
    public final int target;

    public WallpaperApplyTask(SetWallpaperActivity activity, int target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    protected Boolean doInBackground(String... urls) {
        // Only urls[0] is used. Try-with-resources closes the stream on both success and failure.
        try (InputStream in = new URL(urls[0]).openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            WallpaperManager manager = WallpaperManager.getInstance(activity);
            // The overload that takes target flags exists from API 24 on; below that, target is
            // ignored and the system wallpaper is set. A null crop hint uses the whole bitmap, and
            // true allows backup.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                manager.setBitmap(bitmap, null, true, target);
            } else {
                manager.setBitmap(bitmap);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // Checked because the dialog may be absent, or already dismissed, by the time the download
        // ends.
        if (activity.progressDialog != null && activity.progressDialog.isShowing()) {
            activity.progressDialog.dismiss();
        }
        Toast.makeText(activity, done ? R.string.wallpaper_set : R.string.wallpaper_failed, Toast.LENGTH_SHORT).show();
    }
}
