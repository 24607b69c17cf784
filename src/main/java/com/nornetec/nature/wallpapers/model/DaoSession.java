/*
 * Builds one DAO each for Wallp, Category and AppConfig from the master's config map and registers
 * each under its entity class. The session's generic entity calls then reach the right DAO, and
 * callers get the typed DAOs through the three getters.
 */
package com.nornetec.nature.wallpapers.model;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * One session over the app's three tables.
 */
public class DaoSession extends AbstractDaoSession {

    private final WallpDao wallpDao;
    private final CategoryDao categoryDao;
    private final AppConfigDao appConfigDao;

    public DaoSession(Database db, IdentityScopeType type,
       Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        wallpDao = new WallpDao(config(daoConfigMap, WallpDao.class, type), this);
        categoryDao = new CategoryDao(config(daoConfigMap, CategoryDao.class, type), this);
        appConfigDao = new AppConfigDao(config(daoConfigMap, AppConfigDao.class, type), this);
        // Mapping each entity class to its DAO lets session-level calls such as insert(entity)
        // pick the DAO from the object's class.
        registerDao(Wallp.class, wallpDao);
        registerDao(Category.class, categoryDao);
        registerDao(AppConfig.class, appConfigDao);
    }

    /**
     * Each session clones the shared config, so the identity scope set from type belongs to that
     * session alone. A DAO class missing from the map makes map.get return null, and the clone
     * call then throws.
     */
    private static DaoConfig config(Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> map,
       Class<? extends AbstractDao<?, ?>> daoClass, IdentityScopeType type) {
        DaoConfig config = map.get(daoClass).clone();
        config.initIdentityScope(type);
        return config;
    }

    public WallpDao getWallpDao() {
        return wallpDao;
    }

    public CategoryDao getCategoryDao() {
        return categoryDao;
    }

    public AppConfigDao getAppConfigDao() {
        return appConfigDao;
    }
}
