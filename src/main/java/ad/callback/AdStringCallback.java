/*
 * Single-method callback through which a String tag is handed to the implementer.
 */
package ad.callback;

public interface AdStringCallback {
    void onTagReceived(String tag);
}
