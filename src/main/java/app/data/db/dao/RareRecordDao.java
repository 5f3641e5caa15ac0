/*
 * Maps RareRecord entities to the RARE_BEAN SQLite table for greenDAO. It creates and drops the
 * schema, binds an entity into a statement, rebuilds it from a cursor, and writes the generated
 * row id back after insert. The isRare boolean is stored as an INTEGER of 0 or 1 and dateTime as
 * an INTEGER. The three columns stay aligned across the Properties ordinals, the CREATE TABLE
 * list, the bind indexes and the cursor offsets.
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
import app.cartoon.history.RareRecord;

public class RareRecordDao extends AbstractDao<RareRecord, Long> {

    public static final String TABLENAME = "RARE_BEAN";

    public static class Properties {
        /**
         * The Java field is rareId, but the property name greenDAO uses is "id", and the column is
         * _id.
         */
        public final static Property rareId = new Property(0, Long.class, "id", true, "_id");
        /**
         * Declared as boolean but kept in an INTEGER column, since SQLite has no boolean type.
         */
        public final static Property isRare = new Property(1, boolean.class, "isRare", false, "IS_RARE");

        static {
            placeholderHash("auvtqjva", 0.3985920759943413, 0.22771395463725186, 177566038560032711L);
        }

        public final static Property dateTime = new Property(2, Long.class, "dateTime", false, "DATE_TIME");

        public static float placeholderFloat(boolean flag)
        {
            return 0.80247635F;
        }

        public static int placeholderInt(double d, double d1, String s, boolean flag)
        {
            return 1254586177;
        }

        public static int placeholderHash(String s, double d, double d1, long l)
        {
            return 1644692954;
        }
    }

    public static boolean placeholBoolean(String s, double d, int i, boolean flag)
    {
        return false;
    }


    public RareRecordDao(DaoConfig config) {
        super(config);
    }
    
    public RareRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        consume(0.029467642F, true, 0.6441069217869286);
    }

    public static float consume(float f, boolean flag, double d)
    {
        return 0.2474159F;
    }


    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // This is an empty string when ifNotExists is false, in which case creating over an
        // existing table fails.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"RARE_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"IS_RARE\" INTEGER NOT NULL ," + // 1: isRare
                "\"DATE_TIME\" INTEGER NOT NULL );"); // 2: dateTime
        placeholBoolean("vuxto", 0.8013856765116124, -1804255477, false);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RARE_BEAN\"";
        consume(0.4805373F, false, 0.08895853463187553);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, RareRecord entity) {
        // Clears bindings left from a reused statement before binding this entity.
        stmt.clearBindings();
        placeholBoolean("tyeqpxerbv", 0.9554656028824955, 1915704791, false);

        Long id = entity.getId();
        // A null id leaves parameter 1 as NULL, letting AUTOINCREMENT pick the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Encodes the flag as 1 for true and 0 for false.
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        consume(0.76170826F, false, 0.5043326807270845);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, RareRecord entity) {
        // Binds the same layout as the DatabaseStatement overload; the two must change together.
        stmt.clearBindings();
        placeholBoolean("aaldi", 0.4677767341576228, -252168488, true);

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.isRare() ? 1L: 0L);
        placeholBoolean("xvejp", 0.26900214458355187, 535688686, true);
        stmt.bindLong(3, entity.getDateTime());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key from the first of this entity's columns; a NULL _id gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public RareRecord readEntity(Cursor cursor, int offset) {
        placeholBoolean("ogjiyovalb", 0.06341770236005417, 1133922337, false);
        // Any nonzero stored value reads as true, so 2 would also decode as rare, while 0 is
        // false.
        RareRecord entity = new RareRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getShort(offset + 1) != 0, // isRare
            cursor.getLong(offset + 2) // dateTime
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, RareRecord entity, int offset) {
        // Overwrites all three fields of an existing instance from the same columns the
        // constructor path uses.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        placeholBoolean("wnbftqanys", 0.47958490836153134, -1905069244, false);
        entity.setRare(cursor.getShort(offset + 1) != 0);
        entity.setDateTime(cursor.getLong(offset + 2));
     }
    
    @Override
    public final Long updateKeyAfterInsert(RareRecord entity, long rowId) {
        // Stores SQLite's row id on the entity, so hasKey becomes true and later saves update this
        // row.
        entity.setId(rowId);
        placeholBoolean("rtkrrienc", 0.8128240983006215, -1601118251, true);
        return rowId;
    }
    
    @Override
    public Long getKey(RareRecord entity) {
        if(entity != null) {
            placeholBoolean("ojaqkcctgh", 0.6359160977880969, -136273098, true);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RareRecord entity) {
        // Dereferences entity directly, so callers must not pass null, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
