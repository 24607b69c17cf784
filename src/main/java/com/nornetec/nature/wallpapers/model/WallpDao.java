/*
 * Maps Wallp objects to rows of the "Wallpaper" SQLite table for the greenDAO framework, which
 * calls these methods to create the table, write entities and read them back. Properties, the
 * createTable column list, the bindValues slot numbers and the readEntity cursor offsets all use
 * one column order (id, image, image_m, thumb, is_last), so a change to one must be made in all
 * four. The key is the _id column; after an insert, updateKeyAfterInsert copies the new row id
 * into the entity.
 */
package com.nornetec.nature.wallpapers.model;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;

public class WallpDao extends AbstractDao<Wallp, Long> {

    public static final String TABLENAME = "Wallpaper";

    /**
     * Each Property's ordinal equals its cursor offset and its bind slot minus one, and its last
     * argument is the column name, so isLast is stored as "is_last".
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Image = new Property(1, String.class, "image", false, "image");
        public final static Property Image_m = new Property(2, String.class, "image_m", false, "image_m");
        public final static Property Thumb = new Property(3, String.class, "thumb", false, "thumb");
        public final static Property IsLast = new Property(4, boolean.class, "isLast", false, "is_last");
    }


    public WallpDao(DaoConfig config) {
        // Without a session, the entities this DAO reads are not tied to a DaoSession.
        super(config, null);
    }
    
    public WallpDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "Wallpaper"
        // (...), so calling it on a database that already has the table does not fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"Wallpaper\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"image\" TEXT," + // 1: image
                "\"image_m\" TEXT," + // 2: image_m
                "\"thumb\" TEXT," + // 3: thumb
                "\"is_last\" INTEGER NOT NULL );"); // 4: isLast
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Wallpaper\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(SQLiteStatement stmt, Wallp entity) {
        // Bindings are cleared first so that a null field leaves its slot unbound, which is SQL
        // NULL, rather than keeping a value from the previous entity bound to a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // A null id is left unbound, so on insert AUTOINCREMENT picks the next key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
 
        String image_m = entity.getImage_m();
        if (image_m != null) {
            stmt.bindString(3, image_m);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        // The boolean is always bound as 1 or 0 because is_last is INTEGER NOT NULL.
        stmt.bindLong(5, entity.getIsLast() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Wallp entity) {
        // This overload mirrors the SQLiteStatement version above for greenDAO's database wrapper,
        // so both must bind the same slots.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String image = entity.getImage();
        if (image != null) {
            stmt.bindString(2, image);
        }
 
        String image_m = entity.getImage_m();
        if (image_m != null) {
            stmt.bindString(3, image_m);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(4, thumb);
        }
        stmt.bindLong(5, entity.getIsLast() ? 1L: 0L);
    }

    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The offset lets the key be read from a cursor whose Wallpaper columns do not start at
        // column 0, for example in a joined query.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public Wallp readEntity(Cursor cursor, int offset) {
        // Null columns become null fields, and any non-zero is_last value reads as true, so a
        // stored 1 gives true.
        Wallp entity = new Wallp( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // image
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // image_m
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // thumb
            cursor.getShort(offset + 4) != 0 // isLast
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, Wallp entity, int offset) {
        // This fills an existing instance in place instead of allocating a new one, using the same
        // column offsets as the constructor form above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setImage(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setImage_m(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setThumb(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setIsLast(cursor.getShort(offset + 4) != 0);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(Wallp entity, long rowId) {
        // An INTEGER PRIMARY KEY column holds the SQLite rowid, so an insert that returns rowId 7
        // gives the entity id 7.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(Wallp entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(Wallp entity) {
        // An entity that has not yet been inserted has a null id and reports no key.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
