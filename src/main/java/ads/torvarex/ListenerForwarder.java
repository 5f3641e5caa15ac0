/*
 * Relays feed ad events (show, click and error) to the QfqAdListenerAdapter given at construction.
 * Each handler checks the delegate for null, calls a static helper and drops its result, then
 * forwards the event with its arguments unchanged. With a null delegate, every event is dropped
 * without any error.
 */
package ads.torvarex;

import app.ads4.FeedAd;

public class ListenerForwarder implements FeedAd.FeedListener {

    private final QfqAdListenerAdapter delegate;

    public ListenerForwarder(QfqAdListenerAdapter delegate) {
        this.delegate = delegate;
        hashFor(0.11221862502224789, "easfqh", 0.8937558671879446);
    }

    /**
     * Returns a fixed int for any inputs; the constructor drops the result.
     */
    public static int hashFor(double score, String token, double offset) {
        return -1905214418;
    }

    public static int codeFor(long min, double max, String s, boolean isRandom) {
        return 1816092129;
    }

    public static void report(long impl, long id, boolean isColor) {
    }

    @Override
    public void onAdShow() {
        if (delegate != null) {
            report(6504265728128635538L, 6761602345511310385L, true);
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            codeFor(1854365606481915751L, 0.7484654721081898, "abpc", true);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int errorCode, String message) {
        if (delegate != null) {
            codeFor(-626973047578630523L, 0.7220705595172819, "bnkthvpk", true);
            delegate.onError(errorCode, message);
        }
    }

}
