/*
 * A singleton over the cache registry in which dispatch and update both resolve a named callback
 * with a value, and unregister and removeDelayed both drop it by name. ResultCallback lets a
 * listener take the message through onResult.
 */
package ad;

import ads.torvarex.MessageCallback;

/** The ad pages' named one-shot callbacks, kept in app.cache.CallbackRegistry. */
public class CallbackRegistry extends app.cache.CallbackRegistry {
    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    public void dispatch(String name, String value) {
        resolve(name, value);
    }

    public void update(String name, String value) {
        resolve(name, value);
    }

    public void unregister(String name) {
        remove(name);
    }

    public void removeDelayed(String name) {
        remove(name);
    }

    public interface ResultCallback extends MessageCallback {
        void onResult(String value);

        @Override
        default void onMessage(String message) {
            // Routes every message to onResult, so an implementer writes only that one method.
            onResult(message);
        }
    }
}
