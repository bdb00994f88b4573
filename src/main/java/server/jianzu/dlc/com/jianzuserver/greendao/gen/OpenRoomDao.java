/*
 * Maps OpenRoom objects to the OPEN_ROOM table for greenDAO's AbstractDao. The nineteen Properties
 * entries fix each field's ordinal and column. createTable declares the columns in that order,
 * both bindValues overloads fill statement parameter ordinal + 1, and the readEntity methods read
 * cursor column offset + ordinal, so adding or moving a field means changing all of them in step.
 * The key is localId on the _id column, null until insert. Nullable String fields bind or read as
 * NULL, while int fields are always written and read as numbers.
 */
package server.jianzu.dlc.com.jianzuserver.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;

import server.jianzu.dlc.com.jianzuserver.entity.bean.OpenRoom;

/** 
 * DAO for table "OPEN_ROOM".
*/
public class OpenRoomDao extends AbstractDao<OpenRoom, Long> {

    public static final String TABLENAME = "OPEN_ROOM";

    /**
     * Properties of entity OpenRoom.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 and the only primary key, stored in the _id column; getKey, hasKey and
         * updateKeyAfterInsert all work on this field.
         */
        public final static Property LocalId = new Property(0, Long.class, "localId", true, "_id");
        /**
         * A plain int column, not the key; bindValues always binds it, so the table never holds
         * NULL here.
         */
        public final static Property Id = new Property(1, int.class, "id", false, "ID");
        public final static Property Build_id = new Property(2, String.class, "build_id", false, "BUILD_ID");
        public final static Property Bname = new Property(3, String.class, "bname", false, "BNAME");
        public final static Property Name = new Property(4, String.class, "name", false, "NAME");
        public final static Property Cname = new Property(5, String.class, "cname", false, "CNAME");
        public final static Property Enddate = new Property(6, String.class, "enddate", false, "ENDDATE");
        public final static Property Pwd = new Property(7, String.class, "pwd", false, "PWD");
        /**
         * Ordinals 8 to 11 are consecutive int fields, each bound and read without a null check.
         */
        public final static Property Status = new Property(8, int.class, "status", false, "STATUS");
        public final static Property Islock = new Property(9, int.class, "islock", false, "ISLOCK");
        public final static Property Is_tb = new Property(10, int.class, "is_tb", false, "IS_TB");
        public final static Property Lock_type = new Property(11, int.class, "lock_type", false, "LOCK_TYPE");
        public final static Property Lock_id = new Property(12, String.class, "lock_id", false, "LOCK_ID");
        public final static Property Lock_no = new Property(13, String.class, "lock_no", false, "LOCK_NO");
        public final static Property Lock_name = new Property(14, String.class, "lock_name", false, "LOCK_NAME");
        public final static Property Lid = new Property(15, int.class, "lid", false, "LID");
        public final static Property Openid = new Property(16, int.class, "openid", false, "OPENID");
        public final static Property Token = new Property(17, String.class, "token", false, "TOKEN");
        /**
         * Last ordinal, 18; it becomes parameter 19 and cursor column offset + 18.
         */
        public final static Property IsExit = new Property(18, int.class, "isExit", false, "IS_EXIT");
    }


    public OpenRoomDao(DaoConfig config) {
        super(config);
    }
    
    public OpenRoomDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, making a second call on an existing table a no-op;
        // false makes that call fail.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"OPEN_ROOM\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: localId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"BUILD_ID\" TEXT," + // 2: build_id
                "\"BNAME\" TEXT," + // 3: bname
                "\"NAME\" TEXT," + // 4: name
                "\"CNAME\" TEXT," + // 5: cname
                "\"ENDDATE\" TEXT," + // 6: enddate
                "\"PWD\" TEXT," + // 7: pwd
                "\"STATUS\" INTEGER NOT NULL ," + // 8: status
                "\"ISLOCK\" INTEGER NOT NULL ," + // 9: islock
                "\"IS_TB\" INTEGER NOT NULL ," + // 10: is_tb
                "\"LOCK_TYPE\" INTEGER NOT NULL ," + // 11: lock_type
                "\"LOCK_ID\" TEXT," + // 12: lock_id
                "\"LOCK_NO\" TEXT," + // 13: lock_no
                "\"LOCK_NAME\" TEXT," + // 14: lock_name
                "\"LID\" INTEGER NOT NULL ," + // 15: lid
                "\"OPENID\" INTEGER NOT NULL ," + // 16: openid
                "\"TOKEN\" TEXT," + // 17: token
                "\"IS_EXIT\" INTEGER NOT NULL );"); // 18: isExit
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists false raises an SQLite error when OPEN_ROOM is missing; DaoMaster's upgrade
        // path passes true.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"OPEN_ROOM\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, OpenRoom entity) {
        // Clearing first matters because the statement is reused: a null String field below is
        // simply skipped, and only a cleared slot reads as NULL instead of the last entity's
        // value.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            // Left unbound when null, which on insert lets SQLite assign the next _id.
            stmt.bindLong(1, localId);
        }
        // id has ordinal 1, hence parameter 2; int getters are bound without a check.
        stmt.bindLong(2, entity.getId());
 
        String build_id = entity.getBuild_id();
        if (build_id != null) {
            stmt.bindString(3, build_id);
        }
 
        String bname = entity.getBname();
        if (bname != null) {
            stmt.bindString(4, bname);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String cname = entity.getCname();
        if (cname != null) {
            stmt.bindString(6, cname);
        }
 
        String enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindString(7, enddate);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(8, pwd);
        }
        // Four NOT NULL int columns at ordinals 8 to 11, bound to parameters 9 to 12 in order.
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getIslock());
        stmt.bindLong(11, entity.getIs_tb());
        stmt.bindLong(12, entity.getLock_type());
 
        String lock_id = entity.getLock_id();
        if (lock_id != null) {
            stmt.bindString(13, lock_id);
        }
 
        String lock_no = entity.getLock_no();
        if (lock_no != null) {
            stmt.bindString(14, lock_no);
        }
 
        String lock_name = entity.getLock_name();
        if (lock_name != null) {
            stmt.bindString(15, lock_name);
        }
        stmt.bindLong(16, entity.getLid());
        stmt.bindLong(17, entity.getOpenid());
 
        String token = entity.getToken();
        if (token != null) {
            // Worked index: token has ordinal 17, so it binds to parameter 18, and the final
            // isExit binds to 19, matching the 19 columns in createTable.
            stmt.bindString(18, token);
        }
        stmt.bindLong(19, entity.getIsExit());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, OpenRoom entity) {
        // Mirror of the DatabaseStatement overload for the SQLiteStatement path; both must keep
        // identical indices.
        stmt.clearBindings();
 
        Long localId = entity.getLocalId();
        if (localId != null) {
            stmt.bindLong(1, localId);
        }
        stmt.bindLong(2, entity.getId());
 
        String build_id = entity.getBuild_id();
        if (build_id != null) {
            stmt.bindString(3, build_id);
        }
 
        String bname = entity.getBname();
        if (bname != null) {
            stmt.bindString(4, bname);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(5, name);
        }
 
        String cname = entity.getCname();
        if (cname != null) {
            stmt.bindString(6, cname);
        }
 
        String enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindString(7, enddate);
        }
 
        String pwd = entity.getPwd();
        if (pwd != null) {
            stmt.bindString(8, pwd);
        }
        stmt.bindLong(9, entity.getStatus());
        stmt.bindLong(10, entity.getIslock());
        stmt.bindLong(11, entity.getIs_tb());
        stmt.bindLong(12, entity.getLock_type());
 
        String lock_id = entity.getLock_id();
        if (lock_id != null) {
            stmt.bindString(13, lock_id);
        }
 
        String lock_no = entity.getLock_no();
        if (lock_no != null) {
            stmt.bindString(14, lock_no);
        }
 
        String lock_name = entity.getLock_name();
        if (lock_name != null) {
            stmt.bindString(15, lock_name);
        }
        stmt.bindLong(16, entity.getLid());
        stmt.bindLong(17, entity.getOpenid());
 
        String token = entity.getToken();
        if (token != null) {
            stmt.bindString(18, token);
        }
        stmt.bindLong(19, entity.getIsExit());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at offset + 0, null when _id is NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public OpenRoom readEntity(Cursor cursor, int offset) {
        // Builds a new OpenRoom from columns offset to offset + 18 in ordinal order, so the
        // constructor's argument order must match the Properties order. With offset 0 the token is
        // column 17; if this entity's columns start at 5, it is column 22.
        OpenRoom entity = new OpenRoom( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // localId
            cursor.getInt(offset + 1), // id
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // build_id
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // bname
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // name
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // cname
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // enddate
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // pwd
            cursor.getInt(offset + 8), // status
            cursor.getInt(offset + 9), // islock
            cursor.getInt(offset + 10), // is_tb
            cursor.getInt(offset + 11), // lock_type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // lock_id
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // lock_no
            cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // lock_name
            cursor.getInt(offset + 15), // lid
            cursor.getInt(offset + 16), // openid
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // token
            cursor.getInt(offset + 18) // isExit
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, OpenRoom entity, int offset) {
        // Refills an existing object from the row instead of allocating one; every field is
        // overwritten, and nullable ones may be set to null.
        entity.setLocalId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        // getInt without isNull: the column is NOT NULL, so a number is always present.
        entity.setId(cursor.getInt(offset + 1));
        entity.setBuild_id(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setCname(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setEnddate(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setPwd(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setStatus(cursor.getInt(offset + 8));
        entity.setIslock(cursor.getInt(offset + 9));
        entity.setIs_tb(cursor.getInt(offset + 10));
        entity.setLock_type(cursor.getInt(offset + 11));
        entity.setLock_id(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setLock_no(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setLock_name(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setLid(cursor.getInt(offset + 15));
        entity.setOpenid(cursor.getInt(offset + 16));
        entity.setToken(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setIsExit(cursor.getInt(offset + 18));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(OpenRoom entity, long rowId) {
        // Called after insert with the row id SQLite assigned; storing it in localId makes hasKey
        // true afterwards, so later saves update this row.
        entity.setLocalId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(OpenRoom entity) {
        // A null entity yields null rather than an exception.
        if(entity != null) {
            return entity.getLocalId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(OpenRoom entity) {
        // save checks this to choose update (key set) over insert (key null).
        return entity.getLocalId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // True lets the base class write the assigned key back through updateKeyAfterInsert.
        return true;
    }
    
}
