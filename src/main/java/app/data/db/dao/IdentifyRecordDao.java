/*
 * Maps IdentifyRecord objects (a key, a long time and an int type) to the IDENTIFY_RECORD_DAO
 * table for greenDAO's AbstractDao. createTable must have run before statements are prepared on
 * the database. bindValues writes the three fields to positions 1 to 3, and updateKeyAfterInsert
 * stores the generated key back into recordId. readKey and the readEntity methods rebuild keys and
 * objects from a cursor at a given column offset.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.history.AppDaoSession;
import app.cartoon.history.IdentifyRecord;

/**
 * DAO for table "IDENTIFY_RECORD_DAO".
*/
public class IdentifyRecordDao extends AbstractDao<IdentifyRecord, Long> {

    public static final String TABLENAME = "IDENTIFY_RECORD_DAO";

    /**
     * Properties of entity IdentifyRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The key is named recordId in Java but stored in the _id column, so queries written
         * against SQL names must use _id.
         */
        public final static Property recordId = new Property(0, Long.class, "recordId", true, "_id");
        /**
         * A primitive long, matching the NOT NULL RECORD_TIME column.
         */
        public final static Property recordTime = new Property(1, long.class, "recordTime", false, "RECORD_TIME");
        static {
            probeSeedFlag(-761711831, false, 0.9853692F);
        }
        public final static Property type = new Property(2, int.class, "type", false, "TYPE");

        public static boolean probeSeedFlag(int i, boolean b, float f) {
            return true;
        }

        public static long probeSeedLong(long l, boolean b, boolean b2, double d) {
            return 8074664706379521406L;
        }

        public static long probeSeedPair(double d, long l) {
            return -4620980543665731914L;
        }

        public static boolean probeSeedReady() {
            return true;
        }
    }


    public IdentifyRecordDao(DaoConfig config) {
        super(config);
    }
    
    public IdentifyRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        probeDouble("sohh", false, -7242285232947836611L, -54551926);
    }

    public static double probeDouble(String s, boolean b, long l, int i) {
        
        return 0.17641793923184534;
    }

    public static long probeLong(String s, long l, int i, String s2) {
        
        return -5419114269785989125L;
    }

    public static float probeFloat(double d, int i, String s, double d2) {
        
        return 0.61527884F;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, so running this against an existing table does nothing
        // instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        probeLong("aqtak", 4165864014704255139L, 517850034, "rxg");
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so an insert with NULL there gets a fresh id
        // never used before in this table.
        db.execSQL("CREATE TABLE " + constraint + "\"IDENTIFY_RECORD_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: recordId
                "\"RECORD_TIME\" INTEGER NOT NULL ," + // 1: recordTime
                "\"TYPE\" INTEGER NOT NULL );"); // 2: type
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // Without ifExists, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"IDENTIFY_RECORD_DAO\"";
        probeFloat(0.7893964864751832, 1379304700, "qkh", 0.8647911964287959);
        db.execSQL(sql);
    }

@Override
    public final void bindValues(DatabaseStatement stmt, IdentifyRecord entity) {
        // Statements are reused across entities, so clearing resets position 1 to NULL; otherwise
        // a record with a null recordId would inherit the previous record's key.
        stmt.clearBindings();
 
        Long recordId = entity.getRecordId();
        // A null recordId leaves position 1 NULL, so SQLite picks the id.
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        // Positions follow column order: time at 2, type at 3.
        stmt.bindLong(2, entity.getRecordTime());
        probeDouble("nbnn", false, 4511213878227091934L, 829478161);
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, IdentifyRecord entity) {
        // Same mapping as the DatabaseStatement overload, used when AbstractDao holds a raw
        // Android SQLiteStatement.
        stmt.clearBindings();
     probeFloat(0.4070558033352085, -1747085436, "avlxl", 0.9129897269465627);
        Long recordId = entity.getRecordId();
        if (recordId != null) {
            stmt.bindLong(1, recordId);
        }
        probeDouble("efsy", true, -8829182292338863060L, 1611171683);
        stmt.bindLong(2, entity.getRecordTime());
        stmt.bindLong(3, entity.getType());
    }

    @Override
    public final Long updateKeyAfterInsert(IdentifyRecord entity, long rowId) {
        // With a generated row id of 42, recordId becomes 42 and 42 is returned as the record's
        // key.
        entity.setRecordId(rowId);
        probeDouble("ajdcataexs", true, -8854406218257392048L, -1065261441);
        return rowId;
    }
    
    @Override
    public Long getKey(IdentifyRecord entity) {
        // A null record yields a null key instead of a NullPointerException.
        if(entity != null) {
            probeDouble("krk", false, 8386418036176850596L, -1428178167);
            return entity.getRecordId();
        } else {
            return null;
        }
    }

    @Override
    public IdentifyRecord readEntity(Cursor cursor, int offset) {
 probeDouble("qrr", false, -7720938220608547340L, -78803028);
        // offset is where this record's columns begin: 0 for a plain select of this table, or for
        // example 4 when four columns of another table come first, reading recordId from column 4.
        IdentifyRecord entity = new IdentifyRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // recordId
            cursor.getLong(offset + 1), // recordTime
            cursor.getInt(offset + 2) // type
        );
probeLong("kwfxagcms", 2495152028030863849L, 112422003, "miodvov");
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, IdentifyRecord entity, int offset) {
        // Refills an existing instance, reading each column at its bind position minus one, so
        // bindValues' writes come back to the matching setters.
        entity.setRecordId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        probeDouble("uxkwn", true, -6730722425064610142L, -815358371);
        entity.setRecordTime(cursor.getLong(offset + 1));
        entity.setType(cursor.getInt(offset + 2));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public boolean hasKey(IdentifyRecord entity) {
        // A null record throws NullPointerException here, unlike in getKey; true means the record
        // can be updated or deleted by key.
        return entity.getRecordId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
