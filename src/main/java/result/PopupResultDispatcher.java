/*
 * Keeps one pending callback per scene code. register stores it, replacing any earlier one and
 * ignoring null code or callback, and dispatch removes it and calls it with the popup's data.
 */
package result;

import java.util.HashMap;
import java.util.Map;

import ad.callback.AdStringCallback;

/**
 * Hands a popup's result back to the callback its opener registered under a scene code.
 */
public class PopupResultDispatcher {
    /**
     * A plain HashMap with no locking, so registrations and dispatches are not guarded across
     * threads.
     */
    private static final Map<String, AdStringCallback> callbacks = new HashMap<>();

    public static void register(String code, AdStringCallback callback) {
        if (code != null && callback != null) {
            callbacks.put(code, callback);
        }
    }

    /**
     * Each registration is answered once.
     */
    public static void dispatch(String code, String data) {
        // Removing before calling makes it one-shot: a second dispatch, or one with no
        // registration, does nothing.
        AdStringCallback callback = callbacks.remove(code);
        if (callback != null) {
            callback.onTagReceived(data);
        }
    }
}
