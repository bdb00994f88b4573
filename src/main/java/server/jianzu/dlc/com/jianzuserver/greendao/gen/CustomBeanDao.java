/*
 * Maps CustomBean objects to the CUSTOM_BEAN table on top of greenDAO's AbstractDao. Writing an
 * entity to a statement, reading one back from a cursor and creating the table all share one fixed
 * column order: 0 id, 1 cid, 2 name, 3 house_id, 4 owner_id. Adding or moving a column means
 * changing all of them together. A null id lets SQLite choose the key, which is then copied back
 * onto the entity.
 */
package server.jianzu.dlc.com.jianzuserver.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import server.jianzu.dlc.com.jianzuserver.greendao.bean.CustomBean;

/** 
 * DAO for table "CUSTOM_BEAN".
*/
public class CustomBeanDao extends AbstractDao<CustomBean, Long> {

    public static final String TABLENAME = "CUSTOM_BEAN";

    /**
     * Properties of entity CustomBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Each Property ordinal matches the cursor offset used below and the column position in
         * createTable; the last argument is the quoted SQL column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Cid = new Property(1, int.class, "cid", false, "CID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property House_id = new Property(3, String.class, "house_id", false, "HOUSE_ID");
        public final static Property Owner_id = new Property(4, int.class, "owner_id", false, "OWNER_ID");
    }


    public CustomBeanDao(DaoConfig config) {
        super(config);
    }
    
    public CustomBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, IF NOT EXISTS is added, so creating a table that already exists
        // does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id lets SQLite pick the key when none is bound; CID and OWNER_ID are
        // NOT NULL, matching int fields that can never be null.
        db.execSQL("CREATE TABLE " + constraint + "\"CUSTOM_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CID\" INTEGER NOT NULL ," + // 1: cid
                "\"NAME\" TEXT," + // 2: name
                "\"HOUSE_ID\" TEXT," + // 3: house_id
                "\"OWNER_ID\" INTEGER NOT NULL );"); // 4: owner_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CUSTOM_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, CustomBean entity) {
        // Bindings are cleared first so a reused statement keeps no values from an earlier entity;
        // a null field is then left unbound, which SQLite treats as NULL.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Bind indexes are one-based, one more than the Property ordinal: cid is ordinal 1 and
        // bind index 2.
        stmt.bindLong(2, entity.getCid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String house_id = entity.getHouse_id();
        if (house_id != null) {
            stmt.bindString(4, house_id);
        }
        stmt.bindLong(5, entity.getOwner_id());
    }

    /**
     * Binds the same values as the method above, for the Android SQLiteStatement type; the two
     * must change together.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, CustomBean entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCid());
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String house_id = entity.getHouse_id();
        if (house_id != null) {
            stmt.bindString(4, house_id);
        }
        stmt.bindLong(5, entity.getOwner_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the first column of this entity in the cursor row; the key is at offset + 0,
        // and a NULL there gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public CustomBean readEntity(Cursor cursor, int offset) {
        // Nullable id and text columns are checked with isNull; cid and owner_id are read with
        // getInt directly, so a NULL in them would read as 0.
        CustomBean entity = new CustomBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // cid
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // house_id
            cursor.getInt(offset + 4) // owner_id
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CustomBean entity, int offset) {
        // Fills an existing entity instead of creating one, with the same column order and null
        // rules as the method above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCid(cursor.getInt(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setHouse_id(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setOwner_id(cursor.getInt(offset + 4));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(CustomBean entity, long rowId) {
        // Stores the new row id on the entity, so a later update or delete can find the row by it.
        entity.setId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(CustomBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CustomBean entity) {
        // Expects a non-null entity; an entity whose id is null counts as not yet stored.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets the base class update existing rows by key.
        return true;
    }
    
}
