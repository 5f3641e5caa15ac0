/*
 * Room entity for the cache table, with one field per column plus a timestamp that Room does not
 * store. Room and CacheDaoImpl build entries through the five-argument constructor. The
 * one-argument constructor builds an entry from a package name alone.
 */
package app.cache2;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * 缓存表
 */
@Entity(tableName = "cache")
public class CacheEntry {
    /**
     * 唯一id
     */
    @ColumnInfo(name = "_id")
    @PrimaryKey
    @NonNull
    private int cacheId;
    /**
     * 包名
     */
    @ColumnInfo(name = "package")
    private String packageName;
    @ColumnInfo(name = "cn_name")
    private String cnName;
    @ColumnInfo(name = "en_name")
    private String enName;
    /**
     * 文件路径
     */
    @ColumnInfo(name = "filepath")
    private String filePath;
    @Ignore
    private long timestamp;

    @Ignore
    public CacheEntry(String packageName) {
        this.packageName = packageName;
        // Derives the path from the package: "com.example.app" gives
        // "/Android/data/com.example.app/cache". cacheId stays 0 and both names stay null.
        this.filePath = "/Android/data/" + packageName + "/cache";
    }

    @NonNull
    public int getCacheId() {
        return cacheId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public String getEnName() {
        return enName;
    }

    public String getCnName() {
        return cnName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setCacheId(@NonNull int cacheId) {
        this.cacheId = cacheId;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    /**
     * Arguments follow the column order _id, package, cn_name, en_name, filepath. This is the
     * order CacheDaoImpl reads them from the cursor.
     */
    public CacheEntry(@NonNull int cacheId, String packageName, String cnName, String enName, String filePath) {
        this.cacheId = cacheId;
        this.packageName = packageName;
        this.cnName = cnName;
        this.enName = enName;
        this.filePath = filePath;
    }
}
