/*
 * Opens the SQLite file through DaoMaster's open helper and keeps a single DaoSession behind a
 * synchronized lazy getter; favorite counts run through that session's Wallp DAO.
 */
package db;

import android.content.Context;

import com.nornetec.nature.wallpapers.model.DaoMaster;
import com.nornetec.nature.wallpapers.model.DaoSession;
import com.nornetec.nature.wallpapers.model.WallpDao;

/**
 * The app's one database, opened once per process.
 */
public class AppDatabase {

    public static AppDatabase instance;
    public final DaoSession daoSession;

    /**
     * getWritableDb opens the database file at once, on the calling thread.
     */
    private AppDatabase(Context context) {
        daoSession = new DaoMaster(new DaoMaster.OpenHelper(context, "nature_wallpapers.db").getWritableDb())
           .newSession();
    }

    public static synchronized AppDatabase getInstance(Context context) {
        if (instance == null) {
            // Only the application context is passed on, so the singleton keeps no activity alive.
            instance = new AppDatabase(context.getApplicationContext());
        }
        return instance;
    }

    /** Number of favorite rows stored for this full image URL. */
    public long countByImage(String image) {
        // Matches the Image column exactly; 0 means the image is not stored.
        return daoSession.getWallpDao().queryBuilder().where(WallpDao.Properties.Image.eq(image)).count();
    }
}
