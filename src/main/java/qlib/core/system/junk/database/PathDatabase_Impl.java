/*
 * Concrete PathDatabase that Room looks up by the class name PathDatabase plus "_Impl", so the
 * name must stay as it is. createOpenHelper wires a delegate into RoomOpenHelper that creates,
 * drops and opens the one cache table. The invalidation tracker watches only that table. pathDao
 * lazily builds a single CacheDaoImpl bound to this database. Since the delegate's validation
 * always passes, any existing file is opened as it is.
 */
package qlib.core.system.junk.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomMasterTable;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.cache2.CacheDao;
import app.cache2.CacheDaoImpl;

/**
 * What Room's annotation processor writes for PathDatabase (the build runs no annotation
 * processing): opens "filepath.db" and hands out the cache table's DAO.
 */
public final class PathDatabase_Impl extends PathDatabase {
    /**
     * RoomOpenHelper writes this value into the master table when the file is created and compares
     * it on open. It is passed as both the identity hash and the legacy hash, so a stored value
     * matches either way.
     */
    private static final String IDENTITY_HASH = "7c1d4b9e2f0a46b5a1c3d8e6f9b2a4c7";
    private volatile CacheDao cacheDao;

    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // Version 1 must equal the @Database version, or Room treats the file as needing a
        // migration.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // IF NOT EXISTS leaves a file that already holds a cache table untouched, so its
                // rows are kept.
                db.execSQL("CREATE TABLE IF NOT EXISTS `cache` (`_id` INTEGER NOT NULL, `package` TEXT, "
                        + "`cn_name` TEXT, `en_name` TEXT, `filepath` TEXT, PRIMARY KEY(`_id`))");
                // The master table records the identity hash that RoomOpenHelper checks on later
                // opens.
                db.execSQL(RoomMasterTable.CREATE_QUERY);
                db.execSQL(RoomMasterTable.createInsertQuery(IDENTITY_HASH));
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `cache`");
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Storing the opened connection lets Room's queries and the invalidation tracker
                // use this same database.
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public void onPreMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @Override
            public void onPostMigrate(@NonNull SupportSQLiteDatabase db) {
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // Always valid, so an existing file opens whatever the columns of its cache table
                // are.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // RoomOpenHelper runs the delegate's create, open and migrate steps around the platform
        // open helper built just below.
        SupportSQLiteOpenHelper.Callback callback = new RoomOpenHelper(config, delegate, IDENTITY_HASH, IDENTITY_HASH);
        return config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context)
                .name(config.name).callback(callback).build());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The shadow-table and view maps are empty, so the tracker watches just the "cache" table
        // name.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "cache");
    }

    @Override
    public void clearAllTables() {
        // Deletes every row but keeps the table and its master-table entry, so the next open still
        // validates.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `cache`");
    }

    @Override
    public CacheDao pathDao() {
        // Double-checked on the volatile field, so concurrent callers all share one DAO instance.
        if (cacheDao == null) {
            synchronized (this) {
                if (cacheDao == null) {
                    cacheDao = new CacheDaoImpl(this);
                }
            }
        }
        return cacheDao;
    }
}
