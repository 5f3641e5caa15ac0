/*
 * Receives three video lifecycle events: error, shown and played to completion.
 */
package app.ads4;

public interface AdEventListener {

    void onVideoError();

    void onVideoShow();

    void onVideoComplete();
}
