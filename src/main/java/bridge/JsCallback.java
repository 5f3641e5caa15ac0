/*
 * The argument is only the callback's name and carries no result data.
 */
package bridge;

/**
 * Hands a JS callback name registered by the page back to its host.
 */
public interface JsCallback {
    void sendResult(String callbackName);
}
