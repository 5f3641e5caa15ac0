package app.task2;

import com.android.volley.Header;

import java.util.List;
import java.util.Map;

/**
 * A store of responses by cache key.
 */
public interface CacheSupport {

    CacheEntry get(String key);

    void put(String key, CacheEntry entry);

    void initialize();

    void remove(String key);

    void clear();

    /** A cached response and the times it turns stale and expires. */
    class CacheEntry {
        public byte[] data;
        public String tag;
        public long serverDate;
        public long modifiedDate;
        public long expire;
        public long softExpire;
        public Map<String, String> headers;
        public List<Header> allHeaders;

        public boolean isExpired() {
            return expire < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return softExpire < System.currentTimeMillis();
        }
    }
}
