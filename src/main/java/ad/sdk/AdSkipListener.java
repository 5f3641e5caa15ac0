/*
 * Receives one notification, onAdSkip, when an ad is skipped.
 */
package ad.sdk;

public interface AdSkipListener {
    void onAdSkip();
}
