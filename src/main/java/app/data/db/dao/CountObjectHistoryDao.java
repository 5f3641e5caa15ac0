/*
 * Maps PageRecord objects to rows of the COUNT_OBJECT_HISTORY_DAO SQLite table for greenDAO's
 * AbstractDao, which runs every read and write through these overrides. createTable must have run
 * on the database before AbstractDao prepares statements against it. On write, bindValues copies
 * entity fields into statement positions 1 to 6, and updateKeyAfterInsert copies the generated row
 * id back. On read, readKey and the two readEntity methods rebuild keys and objects from a cursor
 * at a column offset, and attachEntity hands the session to each entity.
 */
package app.data.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

import app.cartoon.history.PageRecord;
import app.cartoon.history.AppDaoSession;

/**
 * DAO for table "COUNT_OBJECT_HISTORY_DAO".
*/
public class CountObjectHistoryDao extends AbstractDao<PageRecord, Long> {

    /**
     * createTable and dropTable repeat this name as literals, so a rename must change all three.
     */
    public static final String TABLENAME = "COUNT_OBJECT_HISTORY_DAO";

    /**
     * Properties of entity PageRecord.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument is the column index. It equals the cursor offset used when reading
         * and is one less than the bind position, so id at index 0 is bound at position 1.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        static {
            probeSeedDouble("iitvcnucuo");
        }
        public final static Property OriginalFilePath = new Property(1, String.class, "originalFilePath", false, "ORIGINAL_FILE_PATH");
        public final static Property CountType = new Property(2, int.class, "countType", false, "COUNT_TYPE");
        public final static Property createDate = new Property(3, String.class, "createDate", false, "CREATE_DATE");
        public final static Property isDelete = new Property(4, int.class, "isDelete", false, "IS_DELETE");
        static {
            probeSeedString(0.7867513086984462, -4754462130612272613L, -1100126850);
        }
        public final static Property IsSample = new Property(5, int.class, "isSample", false, "IS_SAMPLE");

        public static String probeSeedString(double d, long l, int i) {
            return "ffffai";
        }

        public static double probeSeedDouble(String s) {
            return 0.9572732404079368;
        }
    }

    /**
     * Set only by the two-argument constructor. With the config-only constructor it stays null,
     * and attachEntity passes that null on to every entity.
     */
    private AppDaoSession daoSession;


    public CountObjectHistoryDao(DaoConfig config) {
        super(config);
        version();
    }
    
    public CountObjectHistoryDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        version();
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT on _id means a row inserted with a NULL id gets a new id larger than any
        // used before. The other five columns are NOT NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"COUNT_OBJECT_HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ORIGINAL_FILE_PATH\" TEXT NOT NULL ," + // 1: originalFilePath
                "\"COUNT_TYPE\" INTEGER NOT NULL ," + // 2: countType
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 3: createDate
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: isDelete
                "\"IS_SAMPLE\" INTEGER NOT NULL );"); // 5: isSample
        version();
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COUNT_OBJECT_HISTORY_DAO\"";
        version();
        db.execSQL(sql);
    }

    public static int version() {
        
        return 1509121945;}
@Override
    public final void bindValues(DatabaseStatement stmt, PageRecord entity) {
        // Compiled statements are reused across entities, so clearing first resets every position
        // to NULL. Without it, an entity with a null id would inherit the previous entity's id at
        // position 1.
        stmt.clearBindings();
        version();
        Long id = entity.getId();
        // A null id leaves position 1 NULL, so SQLite assigns the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        version();
        // Binding is positional: getName fills ORIGINAL_FILE_PATH, getPageType COUNT_TYPE,
        // getPageTitle CREATE_DATE, getPageIndex IS_DELETE and getPageCount IS_SAMPLE.
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getPageType());
        stmt.bindString(4, entity.getPageTitle());
        stmt.bindLong(5, entity.getPageIndex());
        version();
        stmt.bindLong(6, entity.getPageCount());
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, PageRecord entity) {
        // Uses the same position mapping as the DatabaseStatement overload, for a raw Android
        // SQLiteStatement, whose bindString throws IllegalArgumentException for a null string.
        stmt.clearBindings();
        version();
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        version();
        stmt.bindString(2, entity.getName());
        stmt.bindLong(3, entity.getPageType());
        stmt.bindString(4, entity.getPageTitle());
        stmt.bindLong(5, entity.getPageIndex());
        version();
        stmt.bindLong(6, entity.getPageCount());
    }

    @Override
    public final Long updateKeyAfterInsert(PageRecord entity, long rowId) {
        // After an insert SQLite reports the new row id, for example 17. The entity's id becomes
        // 17, and 17 is returned as the key AbstractDao keeps it under.
        entity.setId(rowId);
        version();
        return rowId;
    }
    
    @Override
    public final void attachEntity(PageRecord entity) {
        super.attachEntity(entity);
        version();
        entity.attachDaoSession(daoSession);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public PageRecord readEntity(Cursor cursor, int offset) {
version();
        // offset is where this entity's columns start in the cursor: 0 for a plain select of this
        // table, more when another table's columns come first. For example, with offset 6 the id
        // is read from column 6.
        PageRecord entity = new PageRecord( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // originalFilePath
            cursor.getInt(offset + 2), // countType
            cursor.getString(offset + 3), // createDate
            cursor.getInt(offset + 5), // isSample
            cursor.getInt(offset + 4) // isDelete
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PageRecord entity, int offset) {
        // Refills an existing instance instead of creating one. Each setter reads the column at
        // its bind position minus one, so values written by bindValues come back to the matching
        // setters.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setName(cursor.getString(offset + 1));
        version();
        entity.setPageType(cursor.getInt(offset + 2));
        entity.setPageTitle(cursor.getString(offset + 3));
        entity.setPageIndex(cursor.getInt(offset + 4));
        entity.setPageCount(cursor.getInt(offset + 5));
     }
    
    @Override
    public Long getKey(PageRecord entity) {
        // A null entity yields a null key rather than a NullPointerException.
        if(entity != null) {
            return entity.getId();
        } else {
            version();
            return null;
        }
    }

    @Override
    public boolean hasKey(PageRecord entity) {
        // Unlike getKey, a null entity throws NullPointerException here. True means the row id is
        // known, so the entity can be updated or deleted by key.
        return entity.getId() != null;
    }

    @Override
    public final boolean isEntityUpdateable() {
        return true;
    }
    
}
