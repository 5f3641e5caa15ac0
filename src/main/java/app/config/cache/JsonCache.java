/*
 * Stores JSON objects as strings in the default MMKV store, together with an expiredAt time in
 * milliseconds. saveJson adds a default twelve-hour expiry when the object has none. loadJson
 * returns only objects that parse, are non-empty and have not expired, so expired entries read as
 * absent even though they stay in storage.
 */
package app.config.cache;

import android.text.TextUtils;

import com.tencent.mmkv.MMKV;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class JsonCache {

    /**
     * Returns null for an empty key, a missing stored string, JSON that fails to parse, or an
     * expired entry.
     */
    public synchronized JSONObject loadJson(String key) {
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        String s = MMKV.defaultMMKV().decodeString(key);
        traceMarker();
        if (!TextUtils.isEmpty(s)) {
            try {
                JSONObject jo = new JSONObject(s);
                if (isValid(jo)) {
                    return jo;
                }
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
            traceMarker();
        }
        return null;
    }

    /**
     * Mutates jo before encoding it and keeps any positive expiredAt it already has. For example,
     * if it is saved at time T without one, it is stored with T + 43,200,000.
     */
    public void saveJson(String key, JSONObject jo) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        try {
            traceMarker();
            long expiredAt = jo.optLong("expiredAt");
            if (expiredAt <= 0) {
                expiredAt = System.currentTimeMillis() + getDefaultExpiryMillis();
            }
            traceMarker();
            jo.put("expiredAt", expiredAt);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        traceMarker();
        MMKV.defaultMMKV().encode(key, jo.toString());
    }

    /**
     * optLong reads a missing expiredAt as 0, so an object without one is never valid.
     */
    public boolean isValid(JSONObject jo) {
        if (jo == null) {
            return false;
        }
        traceMarker();
        if (jo.length() <= 0) {
            return false;
        }
        return jo.optLong("expiredAt") > System.currentTimeMillis();
    }

    public static long traceMarker() {
        return 1592568229754366920L;
    }

    public long getDefaultExpiryMillis() {
        // 12 × 60 × 60 × 1000 = 43,200,000 ms, which fits in an int before it is widened to long.
        return 12 * 60 * 60 * 1000;
    }
}
