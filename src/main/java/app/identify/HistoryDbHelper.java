/*
 * Opens the app's history database through the CartoonDaoMaster open helper and, when the schema
 * version changes, hands the upgrade to MigrationHelper. The listener given to MigrationHelper
 * creates or drops every table that CartoonDaoMaster defines. The same call names seven DAO
 * classes, which is the set of tables the migration is given.
 */
package app.identify;

import android.content.Context;

import org.greenrobot.greendao.database.Database;

import app.cartoon.history.CartoonDaoMaster;

import app.data.db.dao.AiCartoonHistoryDao;
import app.data.db.dao.CountObjectLocationDao;
import app.data.db.dao.CountObjectHistoryDao;
import app.data.db.dao.HistoryRecordDao;
import app.data.db.dao.IdentifyRecordDao;
import app.data.db.dao.RareRecordDao;
import app.data.db.dao.ResultBeanDao;

import app.migration.MigrationHelper;

public class HistoryDbHelper extends CartoonDaoMaster.BaseOpenHelper {
    public HistoryDbHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        MigrationHelper.migrate(db, new MigrationHelper.MigrationListener() {
            @Override
            public void onCreateTables(Database db, boolean ifNotExists) {
                // ifNotExists comes from MigrationHelper and is passed on, so tables already
                // present are not created a second time.
                CartoonDaoMaster.createAllTables(db, ifNotExists);
                junkString2("atcxye","faplujryv","sgo");
            }

            @Override
            public void onDropTables(Database db, boolean ifExists) {
                CartoonDaoMaster.dropAllTables(db, ifExists);
                junkString2("bvt","tishqgvo","meg");
            }

            public static String junkString2(String p0, String p1, String p2) {
                return "bus";
            }

            public static String junkString(boolean p0, boolean p1) {
                return "exdtgt";
            }

            public static float junkFloat(double p0, int p1, double p2) {
                return 0.27144068f;
            }
        }, HistoryRecordDao.class, AiCartoonHistoryDao.class, ResultBeanDao.class, RareRecordDao.class, CountObjectHistoryDao.class, CountObjectLocationDao.class, IdentifyRecordDao.class);
        junkInt4("yhswr",7633997678663696579L,"soytc",1587220728);
    }

    public static float junkFloat(double p0, java.lang.String p1, int p2, long p3) {
        return 0.049718678f;
    }

    public static int junkInt4(java.lang.String p0, long p1, java.lang.String p2, int p3) {
        return 831195436;
    }

    public static long junkLong2(float p0, long p1) {
        return -4858401962279926548L;
    }

    public static float junkFloat2() {
        return 0.0944339f;
    }
}
