/*
 * greenDAO mapping for AppConfig. createTable defines the six columns, bindValues writes an entity
 * into an insert or update statement, readEntity fills one from a cursor, and the key methods
 * track the _id row id. Property ordinals, statement slots and cursor offsets all follow the same
 * column order, so a column change must touch all three.
 */
package com.nornetec.nature.wallpapers.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Maps AppConfig to the single-row "AppConfig" table written by the splash screen.
 */
public class AppConfigDao extends AbstractDao<AppConfig, Long> {

    public static final String TABLENAME = "AppConfig";

    /**
     * Gives the ordinal and column name of each field for queries; ordinals 0 to 5 follow the
     * CREATE TABLE column order.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Version = new Property(1, int.class, "version", false, "version");
        public final static Property InterstitialId = new Property(2, String.class, "interstitialId", false, "interstitial_id");
        public final static Property VideoId = new Property(3, String.class, "videoId", false, "video_id");
        public final static Property RewardedInterstitialAd = new Property(4, String.class, "rewardedInterstitialAd", false, "rewarded_interstitial_ad");
        public final static Property BannerId = new Property(5, String.class, "bannerId", false, "banner_id");
    }

    public AppConfigDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // Only version is NOT NULL, so the four id columns may hold NULL. With ifNotExists false,
        // a call on a database that already has the table fails.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"AppConfig\" ("
           + "\"_id\" INTEGER PRIMARY KEY ,\"version\" INTEGER NOT NULL ,\"interstitial_id\" TEXT,"
           + "\"video_id\" TEXT,\"rewarded_interstitial_ad\" TEXT,\"banner_id\" TEXT);");
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, AppConfig entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, AppConfig entity) {
        // Clearing first leaves unbound slots as NULL, so a null field never inherits a value from
        // the statement's previous use.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        stmt.bindLong(2, entity.version);
        // Statement slots are 1-based: i running from 0 to 3 binds interstitialId to 3, videoId to
        // 4, rewardedInterstitialAd to 5 and bannerId to 6.
        String[] ids = {entity.interstitialId, entity.videoId, entity.rewardedInterstitialAd, entity.bannerId};
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] != null) {
                stmt.bindString(i + 3, ids[i]);
            }
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the row, so reading also works when they
        // follow other columns.
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public AppConfig readEntity(Cursor cursor, int offset) {
        AppConfig entity = new AppConfig();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, AppConfig entity, int offset) {
        entity.id = readKey(cursor, offset);
        entity.version = cursor.getInt(offset + 1);
        // Overwrites the empty-string defaults from the no-arg constructor with whatever the
        // cursor returns, including for NULL columns.
        entity.interstitialId = cursor.getString(offset + 2);
        entity.videoId = cursor.getString(offset + 3);
        entity.rewardedInterstitialAd = cursor.getString(offset + 4);
        entity.bannerId = cursor.getString(offset + 5);
    }

    @Override
    protected final Long updateKeyAfterInsert(AppConfig entity, long rowId) {
        // After an insert, the SQLite row id becomes the entity's key, so a later save updates
        // that row.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(AppConfig entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(AppConfig entity) {
        // A null id marks an entity not yet inserted; greenDAO's save uses this test to choose
        // between insert and update.
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
