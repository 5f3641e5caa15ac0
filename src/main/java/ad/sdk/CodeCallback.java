/*
 * Receives a single integer result code through onResultCode.
 */
package ad.sdk;

public interface CodeCallback {
    void onResultCode(int code);
}
