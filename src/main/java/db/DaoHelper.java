/*
 * Keeps two kinds of helper in one class, picked by kind: the getInstance singleton puts the app's
 * DaoSession in store to read the saved config, while other instances put a weak screen reference
 * there for saveImage. Each method casts store to what it needs, so an instance must only be used
 * for its own kind. saveImage downloads on a new thread and writes the bytes into the public
 * Pictures collection, through MediaStore on Android 10 and later and through a plain file plus a
 * media scan before that, then posts a toast to the screen if it still exists.
 */
package db;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.Toast;

import com.nornetec.nature.wallpapers.R;
import com.nornetec.nature.wallpapers.model.AppConfig;
import com.nornetec.nature.wallpapers.model.DaoSession;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.URL;
import java.util.List;

/**
 * Kind 0 (getInstance) holds the app's DaoSession in store. Kind 1 holds the screen that saves
 * images, weakly, in store.
 */
public final class DaoHelper {

    public static DaoHelper instance;
    public final int kind;
    public final boolean saving;
    public Object store;

    public DaoHelper(int kind, boolean saving) {
        this.kind = kind;
        this.saving = saving;
    }

    public static synchronized DaoHelper getInstance(Context context) {
        if (instance == null) {
            instance = new DaoHelper(0, false);
            // The session comes from the AppDatabase singleton, so both share one open database.
            instance.store = AppDatabase.getInstance(context).daoSession;
        }
        return instance;
    }

    /** The stored config row, or null when none has been fetched yet. */
    public AppConfig loadAppConfig() {
        List<AppConfig> rows = ((DaoSession) store).getAppConfigDao().loadAll();
        // When there are several rows, only the first returned is used.
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Downloads the image off the main thread and stores it as a picture named name.jpg, then tells
     * the screen, if it is still there.
     */
    public void saveImage(Activity activity, String url, String name) {
        // The worker thread captures only the application context, not the activity passed in.
        Context context = activity.getApplicationContext();
        new Thread(() -> {
            boolean saved;
            // Any exception, from opening the URL through writing the bytes, ends as saved =
            // false.
            try (InputStream in = new URL(url).openStream()) {
                savePicture(context, name + ".jpg", in);
                saved = true;
            } catch (Exception e) {
                saved = false;
            }
            // The screen may have been destroyed during the download; the weak reference then
            // yields null and no toast is shown.
            Activity screen = (Activity) ((WeakReference) store).get();
            if (screen != null) {
                String message = screen.getString(saved ? R.string.saved : R.string.save_failed);
                // The string is resolved on the worker thread, while only the Toast itself is
                // posted to the UI thread.
                screen.runOnUiThread(() -> Toast.makeText(screen, message, Toast.LENGTH_SHORT).show());
            }
        }).start();
    }

    private static void savePicture(Context context, String fileName, InputStream in) throws Exception {
        // From Android 10 (Q) the image is inserted into MediaStore with a relative path instead
        // of written as a file.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                copy(in, out);
            }
        } else {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            // mkdirs returns false when the directory already exists, so its result is not
            // checked.
            dir.mkdirs();
            File file = new File(dir, fileName);
            try (OutputStream out = new FileOutputStream(file)) {
                copy(in, out);
            }
            // Before Android 10 a new file is not in the media index until scanned, so galleries
            // would not list it without this call.
            MediaScannerConnection.scanFile(context, new String[] {file.getPath()}, null, null);
        }
    }

    private static void copy(InputStream in, OutputStream out) throws Exception {
        byte[] buffer = new byte[8192];
        // read returns -1 only at end of stream and at most 8192 bytes per call; a 20000-byte
        // image could go out as 8192, 8192 and 3616.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
    }
}
