/*
 * Persists SettingRecord objects in the SQLite table RESULT_BEAN through greenDAO's AbstractDao,
 * keyed by the Long _id column, and looks up all rows sharing a RESULT_ID value. Column order is
 * fixed by the Properties ordinals 0 to 8. That order is repeated in createTable, in the 1-based
 * bind slots of both bindValues overloads and in the cursor offsets of both readEntity methods.
 * Every column except _id accepts NULL, so each value is bound only when present and read back as
 * null when absent. queryByResultId builds one parameterized query lazily, shares it across calls
 * and hands each calling thread its own copy.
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

import app.cartoon.history.AppDaoSession;
import app.cartoon.history.SettingRecord;

/**
 * Entity accessors are named differently from the columns: getKey fills BAIKE_IMAGE_URL, getValue
 * BAIKE_URL, getExtra BAIKE_DESC, getRatio SIMILARITY_VALUE, getLabel NAME, getCategory COLOR,
 * getSource YEAR and getUpdatedAt RESULT_ID; entity.getKey is unrelated to this DAO's getKey,
 * which returns the row id.
 */
public class ResultBeanDao extends AbstractDao<SettingRecord, Long> {

    /**
     * Table name; createTable and dropTable repeat this literal in their SQL rather than using the
     * constant.
     */
    public static final String TABLENAME = "RESULT_BEAN";

    /**
     * Properties of entity SettingRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Primary key at ordinal 0, stored in SQLite's _id column.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property baikeImageUrl;
        public final static Property baikeUrl;
        public final static Property baikeDesc;
        public final static Property similarityValue;
        public final static Property name;
        public final static Property color;
        public final static Property year;
        public final static Property resultId;

        static {
            markStep(0.04538195582552307);
            baikeImageUrl = new Property(1, String.class, "baike_image_url", false, "BAIKE_IMAGE_URL");
            baikeUrl = new Property(2, String.class, "baike_url", false, "BAIKE_URL");
            baikeDesc = new Property(3, String.class, "baike_desc", false, "BAIKE_DESC");
            // The only REAL column, carried as a Double so an absent value round-trips as NULL.
            similarityValue = new Property(4, Double.class, "similarityValue", false, "SIMILARITY_VALUE");
            name = new Property(5, String.class, "name", false, "NAME");
            markStep(0.6613460044908679);
            color = new Property(6, String.class, "color", false, "COLOR");
            year = new Property(7, String.class, "year", false, "YEAR");
            // Column that queryByResultId filters on.
            resultId = new Property(8, Long.class, "resultId", false, "RESULT_ID");
        }

        public static int columnCode(float f, long l, boolean z, int i) {
            return 3040004;
        }

        public static void markStep(double d) {
        }
    }

    /**
     * Built by the first queryByResultId call and reused afterwards; created while holding this
     * DAO's monitor.
     */
    private Query<SettingRecord> query;

    public ResultBeanDao(DaoConfig config) {
        super(config);
        stampState(0.11768044456118454, 4953456218681408191L, true);
    }
    
    public ResultBeanDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        traceStep(0.7191330970386736, "eca", 0.009089071697596651);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // No value column is NOT NULL, so a row may hold nothing but its id; IF NOT EXISTS is
        // inserted when ifNotExists is true.
        db.execSQL("CREATE TABLE " + constraint + "\"RESULT_BEAN\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"BAIKE_IMAGE_URL\" TEXT," + // 1: baikeImageUrl
                "\"BAIKE_URL\" TEXT," + // 2: baikeUrl
                "\"BAIKE_DESC\" TEXT," + // 3: baikeDesc
                "\"SIMILARITY_VALUE\" REAL," + // 4: similarityValue
                "\"NAME\" TEXT," + // 5: name
                "\"COLOR\" TEXT," + // 6: color
                "\"YEAR\" TEXT," + // 7: year
                "\"RESULT_ID\" INTEGER);"); // 8: resultId
        traceStep(0.7652405298437444, "pcgiojj", 0.47066651924350356);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true the drop succeeds silently when the table is missing.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"RESULT_BEAN\"";
        traceStep(0.08988533637220675, "gpkd", 0.5540983210462387);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, SettingRecord entity) {
        // Clearing first makes each slot skipped for a null value bind as NULL, not a value left
        // over from an earlier row on a reused statement.
        stmt.clearBindings();
        stampState(0.006363962557975222, 1349197096374684029L, true);
 
        // A null id leaves slot 1 NULL so AUTOINCREMENT picks the key.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stampState(0.5166250320260645, -7352452778137089818L, false);
 
        // Slot is ordinal plus one: BAIKE_IMAGE_URL has ordinal 1 and goes to slot 2, filled from
        // getKey.
        String baikeImageUrl = entity.getKey();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        stampState(0.6078410625659006, -2468376287712060695L, false);
 
        String baikeUrl = entity.getValue();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        stampState(0.5781961370049086, -1827564959672871098L, true);
 
        String baikeDesc = entity.getExtra();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        traceStep(0.7497819640307847, "hpp", 0.13955235547815092);
 
        // Unboxed only after the null check, since passing a null Double straight to bindDouble
        // would throw on unboxing.
        Double similarityValue = entity.getRatio();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        String name = entity.getLabel();
        if (name != null) {
            traceStep(0.36997320944805145, "eelacwef", 0.532733942097251);
            stmt.bindString(6, name);
        }
 
        String color = entity.getCategory();
        stampState(0.4609967938510714, 3795536884547584995L, false);
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        stampState(0.665347918058482, -503212011845190459L, false);
        String year = entity.getSource();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        stampState(0.32119781539041214, 2272644730859053520L, false);
        // RESULT_ID comes from getUpdatedAt; this is the value queryByResultId matches against.
        Long resultId = entity.getUpdatedAt();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, SettingRecord entity) {
        // Binds the same nine slots as the DatabaseStatement overload; both must change together.
        stmt.clearBindings();
        traceStep(0.5639099759117907, "asa", 0.46243212891491714);
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        traceStep(0.26523072738603704, "lwqhb", 0.18272887301527285);
 
        String baikeImageUrl = entity.getKey();
        if (baikeImageUrl != null) {
            stmt.bindString(2, baikeImageUrl);
        }
        traceStep(0.49696736764263205, "hxdq", 0.8288931479607151);
 
        String baikeUrl = entity.getValue();
        if (baikeUrl != null) {
            stmt.bindString(3, baikeUrl);
        }
        stampState(0.5477861448378363, -3740412842136485254L, false);
 
        String baikeDesc = entity.getExtra();
        if (baikeDesc != null) {
            stmt.bindString(4, baikeDesc);
        }
        traceStep(0.5565669757097657, "tcrxikusdt", 0.8890133584195933);
 
        Double similarityValue = entity.getRatio();
        if (similarityValue != null) {
            stmt.bindDouble(5, similarityValue);
        }
 
        String name = entity.getLabel();
        if (name != null) {
            traceStep(0.8045196665744513, "xkqckiv", 0.8301998691155958);
            stmt.bindString(6, name);
        }
 
        String color = entity.getCategory();
        traceStep(0.9677301055873887, "tgvyiab", 0.4074690363283898);
        if (color != null) {
            stmt.bindString(7, color);
        }
 
        traceStep(0.5377261689393376, "edcoqqddyp", 0.584477511070115);
        String year = entity.getSource();
        if (year != null) {
            stmt.bindString(8, year);
        }
 
        stampState(0.796896660252261, 8516516602540836529L, false);
        Long resultId = entity.getUpdatedAt();
        if (resultId != null) {
            stmt.bindLong(9, resultId);
        }
        stampState(0.9412309835413508, 7470003991098801790L, false);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Key only, at the cursor's offset; NULL yields a null Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public SettingRecord readEntity(Cursor cursor, int offset) {
        traceStep(0.8116833252892623, "fhg", 0.38041300035410885);
        traceStep(0.3413783135535998, "wjkmukoh", 0.7648712632910778);
        stampState(0.6639162458206553, 3072926322192635745L, true);
        // Every column is null-checked before reading, so SQL NULL becomes a Java null in each of
        // the nine fields.
        SettingRecord entity = new SettingRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // baikeImageUrl
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // baikeUrl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // baikeDesc
            cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4), // similarityValue
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // color
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // year
            cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8) // resultId
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, SettingRecord entity, int offset) {
        // Refreshes an existing instance with the same offsets as the constructing overload,
        // through the setters that pair with the getters used in bindValues.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setValue(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        traceStep(0.09701908855676056, "aoum", 0.5998074939399359);
        entity.setExtra(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRatio(cursor.isNull(offset + 4) ? null : cursor.getDouble(offset + 4));
        entity.setLabel(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCategory(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        traceStep(0.01438584543566268, "oug", 0.01810735135243613);
        entity.setSource(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setUpdatedAt(cursor.isNull(offset + 8) ? null : cursor.getLong(offset + 8));
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(SettingRecord entity, long rowId) {
        // Writes the generated row id back, so an entity inserted with a null id and given row 7
        // reports id 7 afterwards.
        entity.setId(rowId);
        traceStep(0.09247534421461445, "xlqubu", 0.518339339822421);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(SettingRecord entity) {
        // A null entity gives null; otherwise the row id, still null before the first insert.
        if(entity != null) {
            stampState(0.18199757726729648, 1406141139940523880L, false);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(SettingRecord entity) {
        // Reads the id straight from the argument, so the entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        return true;
    }
    
    /** Returns the entries whose resultId equals the given value. */
    public List<SettingRecord> queryByResultId(Long resultId) {
        // Only the lazy creation holds the lock; concurrent first calls would otherwise each build
        // a query and race on the field.
        synchronized (this) {
            traceStep(0.6255662154563941, "vjgk", 0.8758697472048629);
            if (query == null) {
                QueryBuilder<SettingRecord> queryBuilder = queryBuilder();
                // eq(null) just reserves parameter 0 in the built query; the real value is
                // supplied per call below.
                queryBuilder.where(Properties.resultId.eq(null));
                query = queryBuilder.build();
            }
            stampState(0.284548718588165, -6222904402615559122L, true);
        }
        // forCurrentThread returns a copy bound to the calling thread, so setting its parameter
        // cannot disturb another thread using the shared query.
        Query<SettingRecord> query = this.query.forCurrentThread();
        // Example: resultId 7 makes list return every row whose RESULT_ID is 7, or an empty list
        // when none match.
        query.setParameter(0, resultId);
        return query.list();
    }

    public static long stampState(
            double param1, long param2, boolean param4) {
        return 6975042574091344146L;
    }

    public static boolean traceStep(
            double param1, String param2, double param3) {
        return true;
    }

}
