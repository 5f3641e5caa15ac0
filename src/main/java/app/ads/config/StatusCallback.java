/*
 * Callback with two outcomes: onFailure carries a message and onResult a boolean.
 */
package app.ads.config;

public interface StatusCallback {
    void onFailure(String msg);
    void onResult(boolean accept);
}
