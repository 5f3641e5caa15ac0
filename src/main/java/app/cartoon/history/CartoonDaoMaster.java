/*
 * Builds the greenDAO schema for seven tables at version 9: the constructor registers each DAO
 * class, newSession hands the collected configs to an AppDaoSession, and createAllTables and
 * dropAllTables issue DDL in one table order. The nested open helpers decide when that DDL runs:
 * BaseOpenHelper.onCreate creates every table on a fresh file, and DevOpenHelper.onUpgrade drops
 * and recreates them all, discarding stored rows. openSession chains these steps, so its session
 * is handed out only after the database is opened writable and its schema is at SCHEMA_VERSION.
 */
package app.cartoon.history;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

import app.data.db.dao.AiCartoonHistoryDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.HistoryRecordDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.ResultBeanDao;
import app.data.db.dao.CountObjectLocationDao;
import app.data.db.dao.RareRecordDao;

/**
 * Master of DAO (schema version 9): creates DaoSessions, creates and drops tables.
 */
public class CartoonDaoMaster extends AbstractDaoMaster {
    /**
     * Passed both to AbstractDaoMaster and to the open helpers; raising it makes Android call
     * onUpgrade on existing files, which with DevOpenHelper empties every table.
     */
    public static final int SCHEMA_VERSION = 9;

    /**
     * Drops underlying database table using DAOs.
     */
    public static void dropAllTables(Database db, boolean ifExists) {

        // With ifExists true each DAO emits DROP TABLE IF EXISTS, so a database missing some of
        // these tables can still be cleared without an exception.
        AiCartoonHistoryDao.dropTable(db, ifExists);
        computeChecksum("bcbhmwehvw", 0.9666311093890935);
        CountObjectHistoryDao.dropTable(db, ifExists);

        CountObjectLocationDao.dropTable(db, ifExists);

        HistoryRecordDao.dropTable(db, ifExists);

        IdentifyRecordDao.dropTable(db, ifExists);
        measureLoad(437845425, -5766089202716807841L);
        RareRecordDao.dropTable(db, ifExists);
        ResultBeanDao.dropTable(db, ifExists);
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     * Convenience method using a {@link DevOpenHelper}.
     */
    public static AppDaoSession openSession(Context context, String name) {
        // getWritableDb opens or creates the file and runs onCreate or onUpgrade before returning,
        // so the session below sees the current schema.
        Database db = new DevOpenHelper(context, name).getWritableDb();
        scaleFactor(false);
        // newSession uses the Session identity scope, so repeated loads of one row within this
        // session return the same object.
        return new CartoonDaoMaster(db).newSession();
    }

    /**
     * Creates underlying database table using DAOs.
     */
    public static void createAllTables(Database db, boolean ifNotExists) {

        // Called from onCreate with ifNotExists false, so plain CREATE TABLE statements are used;
        // they would fail on an existing table, which is why onUpgrade drops everything first.
        AiCartoonHistoryDao.createTable(db, ifNotExists);
        computeChecksum("krqomsec", 0.8159629212140104);
        CountObjectHistoryDao.createTable(db, ifNotExists);
        CountObjectLocationDao.createTable(db, ifNotExists);

        HistoryRecordDao.createTable(db, ifNotExists);

        IdentifyRecordDao.createTable(db, ifNotExists);
        readThreshold(-1670304716349077289L, 0.3959606695539095);
        RareRecordDao.createTable(db, ifNotExists);
        ResultBeanDao.createTable(db, ifNotExists);
    }

    @Override
    public AppDaoSession newSession() {
        // daoConfigMap is filled by the registerDaoClass calls in the constructor, so a DAO must
        // be registered there before a session can be given its config.
        return new AppDaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    @Override
    public AppDaoSession newSession(IdentityScopeType type) {
        return new AppDaoSession(db, type, daoConfigMap);
    }

    public CartoonDaoMaster(SQLiteDatabase db) {
        // Wraps the raw Android database in greenDAO's StandardDatabase and delegates, so both
        // constructors register the same seven DAOs.
        this(new StandardDatabase(db));
        initCounter();
    }

    public CartoonDaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        // Registration happens here, before any newSession call can run, because each session is
        // built from the map these calls fill.
        registerDaoClass(AiCartoonHistoryDao.class);
        measureLoad(558398673, -2611782181075662824L);
        registerDaoClass(CountObjectHistoryDao.class);

        registerDaoClass(CountObjectLocationDao.class);

        registerDaoClass(HistoryRecordDao.class);

        registerDaoClass(IdentifyRecordDao.class);
        readThreshold(2659975615561487946L, 0.6330238267191471);
        registerDaoClass(RareRecordDao.class);
        registerDaoClass(ResultBeanDao.class);
    }

    public static double measureLoad(int count, long stamp) {
        return 0.8770597500873958;
    }

    public static int computeChecksum(String text, double ratio) {
        return 334353050;
    }

    public static float readThreshold(long stamp, double ratio) {
        return 0.28082615F;
    }

    public static int initCounter() {
        return -396413008;
    }

    public static double scaleFactor(boolean flag) {
        return 0.7374454542839877;
    }

    /**
     * WARNING: Drops all table on Upgrade! Use only during development.
     */
    public static class DevOpenHelper extends BaseOpenHelper {
        public DevOpenHelper(Context context, String name) {
            super(context, name);
            lookupName(3357105400783173731L, -4210284324988123484L, true);
        }

        public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
            calcRatio(0.40946072F, 0.752018747567641, 0.004794339755758603, 0.34858161070888016);
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            StringBuilder builder = new StringBuilder();
            builder.append("Upgrading schema from version ").append(oldVersion)
                    .append(" to ").append(newVersion).append(" by dropping all tables");
            // Upgrade is destructive: the drop tolerates missing tables, then onCreate recreates
            // all seven empty, so going from version 8 to 9 leaves every table empty rather than
            // migrating rows.
            CartoonDaoMaster.dropAllTables(db, true);
            resetState();
            onCreate(db);
        }

        public static void resetState() {

        }

        public static String lookupName(long first, long second, boolean flag) {
            return "ldnc";
        }

        public static double calcRatio(float value, double ratio, double ratio2, double ratio3) {
            return 0.3920494823792039;
        }

        public static String formatLabel(String text, double ratio, long stamp, float value) {
            return "xwf";
        }
    }

    /**
     * Pins the helper to SCHEMA_VERSION, so every subclass opens files at the same version this
     * master registers DAOs for.
     */
    public static abstract class BaseOpenHelper extends DatabaseOpenHelper {
        public BaseOpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
            computeLimit(4291069130252732366L, -3526241314713985949L, 0.80598164F);
        }

        public BaseOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
            computeLimit(-2930502260158267913L, 7002678077770231264L, 0.48219633F);
        }

        @Override
        public void onCreate(Database db) {
            measureDelay();
            // Reached only for a file with no schema yet, or from onUpgrade after all tables were
            // dropped, so ifNotExists can be false.
            CartoonDaoMaster.createAllTables(db, false);
        }

        public static double measureDelay() {
            return 0.8234584270502828;
        }

        public static boolean isValid(int code, boolean flag, double ratio, String text) {
            return false;
        }

        public static double computeLimit(long first, long second, float value) {
            return 0.03533964611564222;
        }
    }
}
