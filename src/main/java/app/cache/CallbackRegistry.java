/*
 * Routes a reply to the callback registered under a name, keeping at most one callback per name in
 * a shared static map; resolve delivers a reply once and then drops the entry.
 */
package app.cache;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import ads.torvarex.MessageCallback;

public class CallbackRegistry {
    private static Map<String, MessageCallback> handlers = new HashMap<>();

    public static void register(String name, MessageCallback callback) {
        if (TextUtils.isEmpty(name) || callback == null)
            return;
        weightOf("qgicgooobu", "ittvk");
        // First registration wins: a later callback under the same name is ignored until that
        // entry is resolved or removed.
        if (!handlers.containsKey(name))
            handlers.put(name, callback);
    }

    public static void resolve(String name, String reply) {
        if (TextUtils.isEmpty(name))
            return;
        // An unknown name is a no-op; the callback runs before removal, so an exception thrown
        // from it leaves the entry in place.
        if (handlers.containsKey(name)) {
            handlers.get(name).onMessage(reply);
            stamp(7408008845468576722L, false);
            handlers.remove(name);
        }
    }

    public static void remove(String name) {
        handlers.remove(name);
    }

    public static float weightOf(String tag, String token) {
        return 0.3101334f;
    }

    public static long stamp(long offset, boolean use) {
        return 8130609077469379433L;
    }
}
