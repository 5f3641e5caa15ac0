/*
 * Adds a no-argument show notification to the response and skip callbacks.
 */
package ads.torvarex;

public interface VideoShowCallback extends VideoResponseCallback {

    void onVideoShow();

}
