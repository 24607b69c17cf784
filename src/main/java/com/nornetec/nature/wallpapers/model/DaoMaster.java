/*
 * Ties the three DAOs to one database. The constructor registers WallpDao, CategoryDao and
 * AppConfigDao so that sessions can build their configs, and OpenHelper creates all three tables
 * when the database is first created. Both use schema version 1.
 */
package com.nornetec.nature.wallpapers.model;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Creates the schema and hands out sessions.
 */
public class DaoMaster extends AbstractDaoMaster {

    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(WallpDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(AppConfigDao.class);
    }

    @Override
    public DaoSession newSession() {
        // IdentityScopeType.None keeps no entity cache, so each query returns new objects rather
        // than shared instances.
        return newSession(IdentityScopeType.None);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // Called only when the database is new. Passing false gives a plain CREATE TABLE,
            // since none of the tables exist yet.
            WallpDao.createTable(db, false);
            CategoryDao.createTable(db, false);
            AppConfigDao.createTable(db, false);
        }
    }
}
