/*
 * Process-wide singleton holding one bound flag and listeners keyed by owner in insertion order.
 * Each owner has at most one listener, and adding again replaces it and calls it at once with the
 * current state. notifyLoginState stores the new value before iterating over a copy, so listeners
 * may remove themselves during the callback.
 */
package auth;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * WeChat bind (login) state, with the pages that wait for it. A page added as listener first hears
 * the current state, then each change.
 */
public class AuthManager {

    public interface AuthListener {
        void onAuthResult(Boolean bound);
    }

    private static final AuthManager INSTANCE = new AuthManager();

    private final Map<Object, AuthListener> listeners = new LinkedHashMap<>();
    private boolean bound;

    public static AuthManager getInstance() {
        return INSTANCE;
    }

    public boolean isBound() {
        return bound;
    }

    public void addListener(Object owner, AuthListener listener) {
        listeners.put(owner, listener);
        listener.onAuthResult(bound);
    }

    public void removeListener(Object owner) {
        listeners.remove(owner);
    }

    public void notifyLoginState(boolean bound) {
        this.bound = bound;
        for (AuthListener listener : listeners.values().toArray(new AuthListener[0])) {
            listener.onAuthResult(bound);
        }
    }
}
