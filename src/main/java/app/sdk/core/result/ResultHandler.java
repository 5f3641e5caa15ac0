/*
 * Single-method callback; what true and false mean is set by each caller.
 */
package app.sdk.core.result;

/**
 * Receives a true/false result.
 */
public interface ResultHandler {
    void handleResult(boolean result);
}
