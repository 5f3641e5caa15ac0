/*
 * Maps CartoonHistory entities to the AICARTOON_HISTORY_DAO SQLite table for greenDAO. createTable
 * and dropTable manage the schema, bindValues writes an entity into a prepared insert or update
 * statement, readEntity and readKey rebuild it from a cursor, and updateKeyAfterInsert stores the
 * generated row id back on the entity. Column order is shared by the Properties ordinals, the
 * CREATE TABLE list, the 1-based bind indexes and the 0-based cursor offsets, so adding or
 * reordering a column means changing all four together.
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
import app.cartoon.history.CartoonHistory;

/**
 * The key type is Long, backed by the auto-incremented _id column; a null key means the entity has
 * not been inserted yet.
 */
public class AiCartoonHistoryDao extends AbstractDao<CartoonHistory, Long> {

    /**
     * Table name; it must match the literal used in createTable and dropTable.
     */
    public static final String TABLENAME = "AICARTOON_HISTORY_DAO";

    /**
     * Each Property's first argument is its column position, the boolean marks the primary key,
     * and the last argument is the SQL column name.
     */
    public static class Properties {
        public final static Property historyId = new Property(0, Long.class, "historyId", true, "_id");
        public final static Property imgCartoonFilePath = new Property(1, String.class, "imgCartoonFilePath", false, "IMG_CARTOON_FILE_PATH");

        static {
            verify(false);
        }

        public final static Property imgOriginalFilePath = new Property(2, String.class, "imgOriginalFilePath", false, "IMG_ORIGINAL_FILE_PATH");
        public final static Property saveTime = new Property(3, Long.class, "saveTime", false, "SAVE_TIME");
        /**
         * Stored as an int rather than a boolean, so readers get back whatever integer was saved.
         */
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");

        public static boolean verifyWithValue(boolean flag, float value) {
            return true;
        }

        public static boolean verify(boolean flag) {
            return true;
        }
    }

    public AiCartoonHistoryDao(DaoConfig config) {
        super(config);
        consume(0.9079008216849185, 0.62475747F, 6153537730122824306L, -1634429914);
    }
    
    public AiCartoonHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
    }

    public static void consume(double d, float f, long l, int i)
    {
    }
    

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing schema does nothing instead of raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        consume(0.3006545562051265, 0.66265804F, 7790573060073221170L, -288250673);
        db.execSQL("CREATE TABLE " + constraint + "\"AICARTOON_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: historyId
                "\"IMG_CARTOON_FILE_PATH\" TEXT NOT NULL ," + // 1: imgCartoonFilePath
                "\"IMG_ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 2: imgOriginalFilePath
                "\"SAVE_TIME\" INTEGER NOT NULL ," + // 3: saveTime
                "\"IS_DELETE\" INTEGER NOT NULL );"); // 4: isDelete
        consume(0.04419747847263977, 0.010056555F, -1149773385199248087L, -32804663);
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true this yields DROP TABLE IF EXISTS "AICARTOON_HISTORY_DAO"; with false,
        // a missing table is an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"AICARTOON_HISTORY_DAO\"";
        consume(0.35891681445922463, 0.75761974F, -5160255703127426681L, -1493502557);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonHistory entity) {
        // Statements can be reused, so earlier bindings are cleared; otherwise a previous entity's
        // id could stay bound when this one has none.
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        consume(0.6274981034542371, 0.37930948F, 1364706438543354807L, 2147173639);
        // A null id leaves parameter 1 as NULL, so SQLite's AUTOINCREMENT assigns the next row id
        // on insert.
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        consume(0.7382294076172491, 0.46393806F, -8770191646210255715L, 569347442);
        // Bind positions are ordinal plus one. The path columns are NOT NULL, so an entity needs
        // non-null paths before it is saved.
        stmt.bindString(2, entity.getCartoonFilePath());
        stmt.bindString(3, entity.getOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleteFlag());
        consume(0.7692068280823028, 0.37433046F, -4493515886178352036L, -982792812);
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonHistory entity) {
        // Binds the same values as the DatabaseStatement overload, but for the raw Android
        // statement type; the two must stay identical.
        stmt.clearBindings();

        Long historyId = entity.getHistoryId();
        consume(0.06880161432044107, 0.09558874F, -5216269720464443456L, 2089659539);
        if (historyId != null) {
            stmt.bindLong(1, historyId);
        }
        stmt.bindString(2, entity.getCartoonFilePath());
        consume(0.9334139476366113, 0.5174721F, 5414890817789083290L, 1242094486);
        stmt.bindString(3, entity.getOriginalFilePath());
        stmt.bindLong(4, entity.getSaveTime());
        stmt.bindLong(5, entity.getDeleteFlag());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, which is nonzero when they
        // follow other tables' columns in a join; _id comes first.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }
    
    @Override
    public CartoonHistory readEntity(Cursor cursor, int offset) {
        consume(0.22957122255997153, 0.35040766F, -1750915533213706557L, -1610834879);
        consume(0.7037141131889709, 0.47093856F, -3949189248168950589L, 265845894);
        // Columns are read in Properties order. For example, with offset 3 the save time comes
        // from cursor column 6.
        CartoonHistory entity = new CartoonHistory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // historyId
            cursor.getString(offset + 1), // imgCartoonFilePath
            cursor.getString(offset + 2), // imgOriginalFilePath
            cursor.getLong(offset + 3), // saveTime
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, CartoonHistory entity, int offset) {
        // Refreshes an existing instance in place, reading the same columns as the constructor
        // path above.
        entity.setHistoryId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCartoonFilePath(cursor.getString(offset + 1));
        consume(0.9396171125526721, 0.54632556F, -5166146673509669623L, 1903007905);
        entity.setOriginalFilePath(cursor.getString(offset + 2));
        entity.setSaveTime(cursor.getLong(offset + 3));
        entity.setDeleteFlag(cursor.getInt(offset + 4));
     }
    
    @Override
    public final Long updateKeyAfterInsert(CartoonHistory entity, long rowId) {
        // Receives SQLite's row id after an insert, so the in-memory entity gains its key and
        // later saves update that row.
        entity.setHistoryId(rowId);
        consume(0.7726677036364742, 0.5715851F, 1911051486430663369L, 1764335019);
        return rowId;
    }
    
    @Override
    public Long getKey(CartoonHistory entity) {
        if(entity != null) {
            return entity.getHistoryId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonHistory entity) {
        // Unlike getKey, this expects a non-null entity; true means it was inserted or given an
        // id.
        return entity.getHistoryId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
