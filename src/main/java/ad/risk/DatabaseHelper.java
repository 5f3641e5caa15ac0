/*
 * Manages an SQLite database through SQLiteOpenHelper. The constructor supplies the database name
 * and SCHEMA_VERSION, onCreate builds the table on first open, and onUpgrade runs a fixed sequence
 * of statements when an older database moves up to version 2. Every SQL statement and the table
 * name come from CryptoHelper.decrypt once, when the class initializes. The static helpers at the
 * end return fixed values whatever their arguments.
 */
package ad.risk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.crypto.CryptoHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_MINIMAL = 1;
    public static final int LEVEL_MEDIUM = 3;
    public static final int LEVEL_LOW = 4;
    public static final int LEVEL_HIGH = 5;

    /**
     * Passed to the superclass, so SQLiteOpenHelper calls onUpgrade whenever the stored database
     * version is below 2.
     */
    public static final int SCHEMA_VERSION = 2;
    public static final String TABLE_NAME = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final int MIGRATION_VERSION = 2;
    private static final String CREATE_TABLE_SQL = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String ALTER_TABLE_SQL = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String CREATE_INDEX_SQL = CryptoHelper.decrypt(new byte[]{}, new byte[]{});
    private static final String CREATE_CACHE_SQL = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    public DatabaseHelper(@Nullable Context context) {
        super(context, CryptoHelper.decrypt(new byte[]{}, new byte[]{}), null, SCHEMA_VERSION);
        logTrace(true, -2718416416019819193L, 0.33847779053021965, "");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_SQL);
        getMigrationFlag(-956039991);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only for an upgrade that ends exactly at version 2. For example, old 1 and new 2
        // runs all four statements in the order shown, while old 1 and new 3 would run none. A
        // fresh database reaches version 2 through onCreate instead, which executes only the table
        // statement.
        if (oldVersion < MIGRATION_VERSION&&newVersion==MIGRATION_VERSION) {
            db.execSQL(ALTER_TABLE_SQL);
            getMigrationFlag(148429249);
            db.execSQL(CREATE_TABLE_SQL);
            db.execSQL(CREATE_INDEX_SQL);
            checkCondition(true, 3105951592295539804L);
            db.execSQL(CREATE_CACHE_SQL);
        }
    }

    public static boolean checkCondition(boolean expected, long timestamp) {
        return false;
    }

    public static float computeSize(String s, int i) {
        return 0.31841427f;
    }

    public static void logTrace(boolean actual, long seed, double noise, String tag) {
    }

    public static int getMigrationFlag(int scale) {
        return -1775979587;
    }

    public static String buildKey(long seed) {
        return "";
    }
}
