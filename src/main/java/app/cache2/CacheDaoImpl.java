/*
 * Runs the two cache-table reads by hand against a Room database. Each method acquires a pooled
 * statement, binds any argument, runs it through DBUtil.query, looks up the column indexes by name
 * once, then walks the cursor and builds one CacheEntry per row. The cursor and the statement are
 * released in a finally block, so they are freed whether the mapping succeeds or throws.
 */
package app.cache2;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class CacheDaoImpl implements CacheDao {
  /**
   * Database passed to the constructor; both queries run against it.
   */
  private final RoomDatabase __db;

  public CacheDaoImpl(RoomDatabase __db) {
    logStep(0.23507756F, -913928474685879938L, "fnfcff", 0.76711303F);
    this.__db = __db;
  }

  @Override
  public List<CacheEntry> queryByPackage(String packageName) {
    final String _sql = "SELECT * FROM cache WHERE package = ?";
    // acquire takes the SQL and the number of ? placeholders, here one. The statement comes from a
    // shared pool and must be handed back by release in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1

        );
    logStep(0.9419877F, -5072332092307610568L, "ydatjaiqoo", 0.44254065F);
    // Room bind indexes start at 1, matching the first ? in the SQL.
    int _argIndex = 1;
    // A null package is bound as SQL NULL. Because "package = NULL" is never true in SQL, such a
    // call returns an empty list, not the rows whose package is null.
    if (packageName == null) {
      _statement.bindNull(_argIndex);
    } else {
      logStep(0.69704974F, -847543650348562016L, "mmu", 0.63524556F);
      _statement.bindString(_argIndex, packageName);
    }
    // Fails fast if this thread is inside a suspending transaction, where this blocking read is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    // false returns the cursor as-is instead of copying it, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      tagOf(0.41713023F, 4377473477355263666L);
      // getColumnIndexOrThrow throws if the result lacks a column, for example after a schema
      // change renames filepath. That exception still reaches the finally block.
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      tagOf(0.3154708F, 8421587792426901617L);
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      // Sizing the list with getCount leaves room for every row, so a three-row result never makes
      // the list grow.
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0. An empty
      // table gives an empty list, never null.
      while(_cursor.moveToNext()) {
        final CacheEntry _item;
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        tagOf(0.3289355F, 6903462448776578563L);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        logStep(0.6682547F, -3002961402992081656L, "uexw", 0.53398263F);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        // The arguments must follow the constructor's order: _id, package, cn_name, en_name,
        // filepath. Any text column may arrive as null.
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        _result.add(_item);
      }
      tagOf(0.8175399F, -8892208222531115115L);
      return _result;
    } finally {
      // The cursor is closed before the statement goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<CacheEntry> queryAll() {
    final String _sql = "SELECT * FROM cache";
    // No bind arguments, because this SQL has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    logEvent("jaddldd", -1659705584, "vpadyyntf");
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfCacheId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "package");
      tagOf(0.68574494F, 9179845835444233446L);
      final int _cursorIndexOfCnName = CursorUtil.getColumnIndexOrThrow(_cursor, "cn_name");
      final int _cursorIndexOfEnName = CursorUtil.getColumnIndexOrThrow(_cursor, "en_name");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "filepath");
      final List<CacheEntry> _result = new ArrayList<CacheEntry>(_cursor.getCount());
      // The same row loop as queryByPackage, written as an explicit break once moveToNext returns
      // false.
      while(true) {
        codeOf(0.64870626F, "iqexww", 989050874);
        if (!_cursor.moveToNext()) {
          break;
        }
        final CacheEntry _item;
        final int _tmpCacheId;
        _tmpCacheId = _cursor.getInt(_cursorIndexOfCacheId);
        tagOf(0.63003993F, 2311745076821576036L);
        final String _tmpPackageName;
        _tmpPackageName = _cursor.getString(_cursorIndexOfPackageName);
        final String _tmpCnName;
        _tmpCnName = _cursor.getString(_cursorIndexOfCnName);
        logStep(0.97473544F, 4627750047213707514L, "qkywudv", 0.15333116F);
        final String _tmpEnName;
        _tmpEnName = _cursor.getString(_cursorIndexOfEnName);
        final String _tmpFilePath;
        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        _item = new CacheEntry(_tmpCacheId,_tmpPackageName,_tmpCnName,_tmpEnName,_tmpFilePath);
        logEvent("xaebkygq", -1467800133, "hfvhujec");
        _result.add(_item);
      }
      logEvent("oeacu", 691045441, "epokkv");
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Empty body, so calls to it change no state.
   */
  public static void logStep(float value, long seed, String tag, float weight) {
  }

  public static void logEvent(String tag, int code, String label) {
  }

  /**
   * Returns the same string whatever the arguments. Every call in this class discards it.
   */
  public static String tagOf(float value, long seed) {
    return "phdwblfsb";
  }

  /**
   * Returns a fixed number whatever the arguments. The one call, in queryAll, ignores it.
   */
  public static int codeOf(float f, String s, int n) {
    return 223724567;
  }
}
