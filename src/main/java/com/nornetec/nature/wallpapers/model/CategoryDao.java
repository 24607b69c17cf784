/*
 * greenDAO mapping for Category over the columns _id, title, thumb and is_last. bindValues writes
 * an entity into a statement, readEntity rebuilds one from a cursor at a given offset, and the key
 * methods keep the _id row id. Property ordinals, statement slots and cursor offsets share that
 * column order.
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
 * Maps Category to the "Category" table that search suggestions read.
 */
public class CategoryDao extends AbstractDao<Category, Long> {

    public static final String TABLENAME = "Category";

    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * This is the property SearchActivity matches with LIKE when a query is submitted.
         */
        public final static Property Title = new Property(1, String.class, "title", false, "title");
        public final static Property Thumb = new Property(2, String.class, "thumb", false, "thumb");
        public final static Property IsLast = new Property(3, boolean.class, "isLast", false, "is_last");
    }

    public CategoryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    public static void createTable(Database db, boolean ifNotExists) {
        // is_last is NOT NULL, so the boolean is always bound; title and thumb may be NULL.
        db.execSQL("CREATE TABLE " + (ifNotExists ? "IF NOT EXISTS " : "") + "\"Category\" ("
           + "\"_id\" INTEGER PRIMARY KEY ,\"title\" TEXT,\"thumb\" TEXT,\"is_last\" INTEGER NOT NULL );");
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Category entity) {
        // Clearing first leaves a null title or thumb as NULL instead of the value bound for the
        // previous entity.
        stmt.clearBindings();
        if (entity.id != null) {
            stmt.bindLong(1, entity.id);
        }
        if (entity.title != null) {
            stmt.bindString(2, entity.title);
        }
        if (entity.thumb != null) {
            stmt.bindString(3, entity.thumb);
        }
        // Booleans are stored as 1 or 0 and read back as true for any non-zero value.
        stmt.bindLong(4, entity.isLast ? 1L : 0L);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset) ? null : cursor.getLong(offset);
    }

    @Override
    public Category readEntity(Cursor cursor, int offset) {
        Category entity = new Category();
        readEntity(cursor, entity, offset);
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Category entity, int offset) {
        entity.id = readKey(cursor, offset);
        // NULL text columns are checked first and read back as null.
        entity.title = cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1);
        entity.thumb = cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2);
        entity.isLast = cursor.getShort(offset + 3) != 0;
    }

    @Override
    protected final Long updateKeyAfterInsert(Category entity, long rowId) {
        // The row id SQLite assigns on insert becomes the key, so later saves update that row
        // instead of inserting it again.
        entity.id = rowId;
        return rowId;
    }

    @Override
    public Long getKey(Category entity) {
        return entity != null ? entity.id : null;
    }

    @Override
    public boolean hasKey(Category entity) {
        return entity.id != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
