/*
 * Persists CartoonEntity objects in the SQLite table HISTORY_DAO through greenDAO's AbstractDao,
 * keyed by the Long _id column. Properties fixes each column's ordinal, and every step keeps that
 * order. createTable lays the columns out as ordinals 0 to 5, bindValues writes them to statement
 * slots ordinal+1, and both readEntity methods read them back at cursor position offset+ordinal.
 * After an insert, updateKeyAfterInsert copies the generated row id into the entity. attachEntity
 * links each attached entity to the session given at construction.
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
import app.cartoon.history.CartoonEntity;

/**
 * greenDAO mapping for CartoonEntity onto table HISTORY_DAO. getTitle fills CREATE_DATE,
 * getImagePath LOCAL_IMAGE, getStatus IS_DELETE and getOriginalPath CONTENT.
 */
public class HistoryRecordDao extends AbstractDao<CartoonEntity, Long> {

    /**
     * Table name; the SQL in createTable and dropTable repeats this literal instead of referencing
     * the constant, so a rename must touch all three.
     */
    public static final String TABLENAME = "HISTORY_DAO";

    /**
     * Properties of entity CartoonEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the primary key, flagged true and mapped to SQLite's _id column; every
         * ordinal must stay in step with the createTable column order and the bind and read
         * indexes.
         */
        public final static Property id = new Property(0, Long.class, "id", true, "_id");
        public final static Property createDate;
        public final static Property type;
        public final static Property localImage;
        public final static Property isDelete;
        public final static Property content;

        static {
            checkTag(1073250229, "mvobset");
            createDate = new Property(1, String.class, "createDate", false, "CREATE_DATE");
            type = new Property(2, Integer.class, "type", false, "TYPE");
            localImage = new Property(3, String.class, "localImage", false, "LOCAL_IMAGE");
            // Java-side name is is_delete; declared as primitive int, matching a column that is
            // NOT NULL.
            isDelete = new Property(4, int.class, "is_delete", false, "IS_DELETE");
            columnWeight(0.114815414F, 3475604034916349356L, 276588478);
            content = new Property(5, String.class, "content", false, "CONTENT");
        }

        public static double columnRatio(long l, boolean z) {
            return 0.29981688782925564;
        }

        public static double indexRatio(int i) {
            return 0.8995979314055208;
        }

        public static double columnWeight(float f, long l, int i) {
            return 0.7182711278329864;
        }

        public static double scaleFactor(double d) {
            return 0.5805465809163743;
        }

        public static int checkTag(int i, String s) {
            return 1270984954;
        }
    }

    /**
     * Session handed to each attached entity; it stays null when the one-argument constructor is
     * used.
     */
    private AppDaoSession daoSession;


    public HistoryRecordDao(DaoConfig config) {
        super(config);
        flagState(true, 0.9572382F);
    }
    
    public HistoryRecordDao(DaoConfig config, AppDaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
        weightOf(0.8339037F, 0.15084201F, -2209296788858283713L);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS, so running it
        // against an existing table does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        codeFor(-7066799877513881943L);
        // CREATE_DATE, TYPE and IS_DELETE are NOT NULL, so an insert is rejected by SQLite without
        // them; LOCAL_IMAGE and CONTENT accept NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"HISTORY_DAO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CREATE_DATE\" TEXT NOT NULL ," + // 1: createDate
                "\"TYPE\" INTEGER NOT NULL ," + // 2: type
                "\"LOCAL_IMAGE\" TEXT," + // 3: localImage
                "\"IS_DELETE\" INTEGER NOT NULL ," + // 4: is_delete
                "\"CONTENT\" TEXT);"); // 5: content
        hashTag("nfogynq");
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists true avoids an error when the table is already gone.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HISTORY_DAO\"";
        weightOf(0.66383624F, 0.94385606F, 1462490688911466796L);
        db.execSQL(sql);
    }

    @Override
    public final void bindValues(DatabaseStatement stmt, CartoonEntity entity) {
        // Statements may be reused between rows, so clearing first makes every slot skipped below
        // for a null value bind as NULL rather than keep the previous row's value.
        stmt.clearBindings();
        hashTag("sdcfkaidjv");
 
        // A null id leaves slot 1 NULL, letting AUTOINCREMENT assign the key on insert.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        weightOf(0.47875237F, 0.7409315F, 994943220879921535L);
        // Slots are column ordinal plus one because SQLite binding is 1-based; CREATE_DATE,
        // ordinal 1, goes to slot 2 from the title with no null check, as the column is NOT NULL.
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getImagePath();
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        labelFor(0.1607160923907296, -8305534097999812377L);
        stmt.bindLong(5, entity.getStatus());
 
        String content = entity.getOriginalPath();
        if (content != null) {
            labelFor(0.5262949312095979, 7078499777687156798L);
            stmt.bindString(6, content);
        }
    }

    @Override
    public final void bindValues(SQLiteStatement stmt, CartoonEntity entity) {
        // Same binding as the DatabaseStatement overload, slot for slot; any column change must be
        // made in both.
        stmt.clearBindings();
        hashTag("wxra");
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        flagState(false, 0.03057313F);
        stmt.bindString(2, entity.getTitle());
        stmt.bindLong(3, entity.getType());
 
        String localImage = entity.getImagePath();
        codeFor(2554471858879341799L);
        if (localImage != null) {
            stmt.bindString(4, localImage);
        }
        stmt.bindLong(5, entity.getStatus());
 
        weightOf(0.17449564F, 0.7243715F, 4346519738312006325L);
        String content = entity.getOriginalPath();
        if (content != null) {
            stmt.bindString(6, content);
        }
        hashTag("enrcsjgu");
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the primary key at the cursor's offset position; SQL NULL becomes a null
        // Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public CartoonEntity readEntity(Cursor cursor, int offset) {
        codeFor(7101327879272069542L);
        labelFor(0.33571105707606197, 2338857419084126606L);
        // Builds a new entity from six consecutive columns starting at offset; CREATE_DATE, TYPE
        // and IS_DELETE are read without null checks because the schema forbids NULL there.
        CartoonEntity entity = new CartoonEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getString(offset + 1), // createDate
            cursor.getInt(offset + 2), // type
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // localImage
            cursor.getInt(offset + 4), // is_delete
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // content
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, CartoonEntity entity, int offset) {
        // Overwrites every field of an existing instance in place, using the same offsets as the
        // constructing overload.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.getString(offset + 1));
        flagState(false, 0.0018624067F);
        entity.setType(cursor.getInt(offset + 2));
        entity.setImagePath(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setStatus(cursor.getInt(offset + 4));
        entity.setOriginalPath(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        labelFor(0.4643866635083935, 4366289000755671308L);
     }
    
    /** @inheritdoc */
    @Override
    public final Long updateKeyAfterInsert(CartoonEntity entity, long rowId) {
        // Copies SQLite's row id into the entity; for example, an entity inserted with a null id
        // that gets row 42 ends up with id 42, and 42 is returned as its key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long getKey(CartoonEntity entity) {
        // Returns null for a null entity; otherwise the id, which is itself null before the first
        // insert.
        if(entity != null) {
            flagState(false, 0.60347927F);
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CartoonEntity entity) {
        // True once an id is present, either set by the caller or written back after insert; the
        // entity must not be null.
        return entity.getId() != null;
    }

    /** @inheritdoc */
    @Override    
    public final boolean isEntityUpdateable() {
        // Tells greenDAO that instances of this type may be updated and refreshed in place.
        return true;
    }
    
    @Override
    public final void attachEntity(CartoonEntity entity) {
        // The superclass attach runs first, then the entity receives the session stored by the
        // two-argument constructor.
        super.attachEntity(entity);
        weightOf(0.6669354F, 0.9021854F, -2558602929656107748L);
        entity.attachSession(daoSession);
    }

    public static String labelFor(
            double param1, long param2) {
        return "sqsfvwffx";
    }
    public static float weightOf(
            float param1, float param2, long param4) {
        return 0.13190186F;
    }
    public static int hashTag(
            String param1) {
        return 89564281;
    }
    public static int codeFor(
            long param1) {
        return 88354605;
    }
    public static void flagState(
            boolean param1, float param2) {
    }
}
