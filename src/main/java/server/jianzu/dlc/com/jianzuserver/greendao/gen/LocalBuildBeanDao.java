/*
 * Maps LocalBuildBean objects to rows of the LOCAL_BUILD_BEAN table for greenDAO's AbstractDao.
 * Properties fixes each field's ordinal and column name. createTable lays the columns out in that
 * order, bindValues fills statement parameter ordinal + 1, and the readEntity methods read column
 * offset + ordinal, so all three must change together. The Long _id column is the key: it stays
 * null until insert, when SQLite assigns a row id that updateKeyAfterInsert writes back into the
 * entity.
 */
package server.jianzu.dlc.com.jianzuserver.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import server.jianzu.dlc.com.jianzuserver.entity.localData.LocalBuildBean;

/** 
 * DAO for table "LOCAL_BUILD_BEAN".
*/
public class LocalBuildBeanDao extends AbstractDao<LocalBuildBean, Long> {

    public static final String TABLENAME = "LOCAL_BUILD_BEAN";

    /**
     * Properties of entity LocalBuildBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key; the Java field is localId while the column is _id,
         * and the String id at ordinal 1 is an ordinary column.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property OwnId = new Property(2, String.class, "ownId", false, "OWN_ID");
        public final static Property BuildName = new Property(3, String.class, "buildName", false, "BUILD_NAME");
        public final static Property UpdateTime = new Property(4, String.class, "updateTime", false, "UPDATE_TIME");
        /**
         * int fields map to NOT NULL INTEGER columns and are never null on read or write; the
         * String columns may hold NULL.
         */
        public final static Property IsDownLoad = new Property(5, int.class, "isDownLoad", false, "IS_DOWN_LOAD");
        public final static Property Memo = new Property(6, String.class, "memo", false, "MEMO");
        public final static Property IsExist = new Property(7, int.class, "isExist", false, "IS_EXIST");
    }


    public LocalBuildBeanDao(DaoConfig config) {
        super(config);
    }
    
    public LocalBuildBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement starts CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false it fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"LOCAL_BUILD_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" TEXT," + // 1: id
                "\"OWN_ID\" TEXT," + // 2: ownId
                "\"BUILD_NAME\" TEXT," + // 3: buildName
                "\"UPDATE_TIME\" TEXT," + // 4: updateTime
                "\"IS_DOWN_LOAD\" INTEGER NOT NULL ," + // 5: isDownLoad
                "\"MEMO\" TEXT," + // 6: memo
                "\"IS_EXIST\" INTEGER NOT NULL );"); // 7: isExist
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without IF EXISTS, SQLite raises an error when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"LOCAL_BUILD_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, LocalBuildBean entity) {
        // Statements are reused across entities, so old bindings are cleared first; any parameter
        // left unbound below is then NULL rather than the previous entity's value.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            // A null localId leaves parameter 1 NULL, so on insert SQLite picks a new row id for
            // the INTEGER PRIMARY KEY column.
            stmt.bindLong(1, localId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(3, ownId);
        }
 
        String buildName = entity.getBuildName();
        if (buildName != null) {
            stmt.bindString(4, buildName);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
        stmt.bindLong(6, entity.getIsDownLoad());
 
        String memo = entity.getMemo();
        if (memo != null) {
            // Parameter index is ordinal plus one: memo has ordinal 6 and goes to parameter 7.
            stmt.bindString(7, memo);
        }
        stmt.bindLong(8, entity.getIsExist());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, LocalBuildBean entity) {
        // Same bindings as the DatabaseStatement overload, for the SQLiteStatement path; an edit
        // to one must be made to the other.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }
 
        String ownId = entity.getOwnId();
        if (ownId != null) {
            stmt.bindString(3, ownId);
        }
 
        String buildName = entity.getBuildName();
        if (buildName != null) {
            stmt.bindString(4, buildName);
        }
 
        String updateTime = entity.getUpdateTime();
        if (updateTime != null) {
            stmt.bindString(5, updateTime);
        }
        stmt.bindLong(6, entity.getIsDownLoad());
 
        String memo = entity.getMemo();
        if (memo != null) {
            stmt.bindString(7, memo);
        }
        stmt.bindLong(8, entity.getIsExist());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor, so the key sits at
        // offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public LocalBuildBean readEntity(Cursor cursor, int offset) {
        // Arguments follow ordinal order; columns 5 and 7 are read without a null check because
        // the table declares them NOT NULL.
        LocalBuildBean entity = new LocalBuildBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // ownId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // buildName
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // updateTime
            cursor.getInt(offset + 5), // isDownLoad
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // memo
            cursor.getInt(offset + 7) // isExist
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocalBuildBean entity, int offset) {
        // Overwrites every field of an existing instance with the row at offset, including setting
        // localId to null if the key column is NULL.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOwnId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBuildName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUpdateTime(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setIsDownLoad(cursor.getInt(offset + 5));
        entity.setMemo(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsExist(cursor.getInt(offset + 7));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(LocalBuildBean entity, long rowId) {
        // rowId is SQLite's row id for the new row, which for an INTEGER PRIMARY KEY column equals
        // the _id value.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(LocalBuildBean entity) {
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(LocalBuildBean entity) {
        // save uses this: a non-null localId makes it update instead of insert.
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class call updateKeyAfterInsert after inserts, so the new key lands
        // in the entity.
        return true;
    }
    
}
