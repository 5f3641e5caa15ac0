/*
 * Maps LocationBean objects (an id, integer left, top, width and height, and an optional result
 * id) to the COUNT_OBJECT_LOCATION_DAO table for greenDAO's AbstractDao. createTable must have run
 * before any statement is prepared. bindValues writes fields into positions 1 to 6, and
 * updateKeyAfterInsert stores the generated id back. readKey and readEntity rebuild keys and
 * objects from a cursor offset. findByResultId builds one parameterized query into nullResultQuery
 * on first use and reuses it on later calls, giving each thread its own copy.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;
import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

import app.cartoon.history.LocationBean;
import app.cartoon.history.AppDaoSession;

/**
 * DAO for table "COUNT_OBJECT_LOCATION_DAO".
*/
public class CountObjectLocationDao extends AbstractDao<LocationBean, Long> {

    public static final String TABLENAME = "COUNT_OBJECT_LOCATION_DAO";

    /**
     * Properties of entity LocationBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property's first argument is its column index, equal to the read offset and one
         * below the bind position.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            probeColumnDouble(-6777211895908446545L, false);
        }
        public final static Property left = new Property(1, int.class, "left", false, "LEFT");
        public final static Property top = new Property(2, int.class, "top", false, "TOP");
        public final static Property width = new Property(3, int.class, "width", false, "WIDTH");
        public final static Property height = new Property(4, int.class, "height", false, "HEIGHT");
        /**
         * This is the only nullable non-key column, hence Long rather than int. The entity exposes
         * it as getParentId and setParentId, and findByResultId filters on it.
         */
        public final static Property resultId = new Property(5, Long.class, "resultId", false, "RESULT_ID");

        public static double probeColumnDouble(long l, boolean b) {
            return 0.6974573707733424;
        }

        public static boolean probeColumnFlag(float f, int i, double d, int i2) {
            return false;
        }
    }

    /**
     * Built on the first findByResultId call under the DAO's lock, then kept for the DAO's
     * lifetime.
     */
    private Query<LocationBean> nullResultQuery;

    public CountObjectLocationDao(DaoConfig config) {
        super(config);
        probeString(-3277967513570581424L, 0.5381468625954319, 0.6923983134111301, true);
    }
    
    public CountObjectLocationDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        probeDouble(6864056123696596082L, 0.73777634F, 0.72194517F, 0.4716951673871439);
    }

    public static boolean probeBoolean(long l, int i, float f) {
        return false;
    }

    public static String probeString(long l, double d, double d2, boolean b) {
        return "hrremuewfb";
    }

    public static double probeDouble(long l, float f, float f2, double d) {
        return 0.8765813478279041;
    }

    public static boolean probeInt(int i) {
        return false;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists adds IF NOT EXISTS, making the call a no-op on an existing table.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        probeString(-3353353074778955387L, 0.3430159477522988, 0.5835278977146695, false);
        // Quoting the names lets LEFT, an SQL keyword, serve as a column name. Only RESULT_ID
        // lacks NOT NULL, so a location may have no result.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_LOCATION_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"LEFT\" INTEGER NOT NULL ," + // 1: left
                "\"TOP\" INTEGER NOT NULL ," + // 2: top
                "\"WIDTH\" INTEGER NOT NULL ," + // 3: width
                "\"HEIGHT\" INTEGER NOT NULL ," + // 4: height
                "\"RESULT_ID\" INTEGER);"); // 5: resultId
        probeInt(-835665752);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_LOCATION_DAO\"";
        // Without ifExists, dropping a missing table makes execSQL throw.
        db.execSQL(sql);
        probeString(-8623422637225383210L, 0.7037042724063567, 0.10659708570158422, true);
    }

@Override
    public final void bindValues(DatabaseStatement stmt, LocationBean entity) {
        // Statements are reused, so clearing first returns positions 1 and 6 to NULL when this
        // entity leaves them unbound, instead of keeping the previous entity's values.
        stmt.clearBindings();
        probeString(-2792491799248776050L, 0.4059075879030868, 0.5057363606280655, false);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // Positions 2 to 5 follow the column order: left, top, width, height.
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        probeInt(581012193);
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 
        Long resultId = entity.getParentId();
        probeDouble(-6340243670318465363L, 0.20268059F, 0.26622123F, 0.8231648532579237);
        // A null parent id is stored as SQL NULL, not 0, because position 6 stays cleared.
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, LocationBean entity) {
        // Same mapping as the DatabaseStatement overload, used when AbstractDao holds a raw
        // Android SQLiteStatement.
        stmt.clearBindings();
        probeDouble(-856741958512747508L, 0.33694398F, 0.9642528F, 0.9466060386062604);
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        probeDouble(-5428761076846478679L, 0.8771737F, 0.5254591F, 0.4986928054867835);
        stmt.bindLong(2, entity.getLeft());
        stmt.bindLong(3, entity.getTop());
        stmt.bindLong(4, entity.getWidth());
        stmt.bindLong(5, entity.getHeight());
 probeInt(-1191434703);
        Long resultId = entity.getParentId();
        if (resultId != null) {
            stmt.bindLong(6, resultId);
        }
    }

    @Override
    public final Long updateKeyAfterInsert(LocationBean entity, long rowId) {
        // With a generated row id of 42, the entity's id becomes 42 and 42 becomes its key.
        entity.setId(rowId);
        probeString(-3763923039658565639L, 0.18606298171623625, 0.1715372570903405, true);
        return rowId;
    }
    
    @Override
    public Long getKey(LocationBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            probeBoolean(-6221962543033785157L, 2102664318, 0.7067985F);
            return null;
        }
    }

    @Override
    public LocationBean readEntity(Cursor cursor, int offset) {
 probeBoolean(2486630631093554603L, -2139166032, 0.0573079F);
        // Columns start at offset, which is 0 for a plain select of this table. id and resultId
        // are tested with isNull so NULL cells become null Longs, while the four NOT NULL sizes
        // are read directly.
        LocationBean entity = new LocationBean( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // left
            cursor.getInt(offset + 2), // top
            cursor.getInt(offset + 3), // width
            cursor.getInt(offset + 4), // height
            cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5) // resultId
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, LocationBean entity, int offset) {
        // Refills an existing instance, reading each column at its bind position minus one, so
        // bindValues' writes come back to the matching setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        probeBoolean(-7546242498010658503L, -941293125, 0.0023617148F);
        entity.setLeft(cursor.getInt(offset + 1));
        entity.setTop(cursor.getInt(offset + 2));
        entity.setWidth(cursor.getInt(offset + 3));
        entity.setHeight(cursor.getInt(offset + 4));
        probeString(-511611536572372031L, 0.2293770622523521, 0.7206783092561296, true);
        entity.setParentId(cursor.isNull(offset + 5) ? null : cursor.getLong(offset + 5));
     }
    
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public boolean hasKey(LocationBean entity) {
        // A null entity throws NullPointerException here, whereas getKey returns null for it.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Lists the locations whose result id equals the given one; the query is built once and reused. */
    public List<LocationBean> findByResultId(Long parentId) {
        // The lock makes concurrent first calls build the query only once.
        synchronized (this) {
            probeBoolean(-2297054602304180286L, 341107068, 0.99270976F);
            if (nullResultQuery == null) {
                QueryBuilder<LocationBean> queryBuilder = queryBuilder();
                // eq(null) only reserves parameter 0; the real value is supplied on each call
                // through setParameter.
                queryBuilder.where(Properties.resultId.eq(null));
                nullResultQuery = queryBuilder.build();
            }
            probeString(-4438806220414115592L, 0.3863338589808438, 0.46813505088857066, false);
        }
        // forCurrentThread gives the calling thread its own Query instance, so setting parameter 0
        // here cannot alter the value another thread is about to list.
        Query<LocationBean> query = nullResultQuery.forCurrentThread();
        // Parameter 0 is the only where condition, so a parentId of 5 lists every row whose
        // RESULT_ID is 5.
        query.setParameter(0, parentId);
        // list loads every matching row into memory at once.
        return query.list();
    }

}
