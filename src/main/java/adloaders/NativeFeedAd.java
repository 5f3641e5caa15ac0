/*
 * Callers queue work with whenReady, then render and receive the shown ad, clicks, or an error
 * code and message through the listener.
 */
package adloaders;

/** A native feed ad that the caller binds into its own layout once the SDK is ready. */
public interface NativeFeedAd {
    void whenReady(Runnable task);

    void render(NativeFeedListener listener);

    interface NativeFeedListener {
        <T> void onAdShow(T ad);

        void onAdClicked();

        void onError(int code, String message);
    }
}
