/*
 * Reports an ad operation's outcome: onSuccess, or onError with a code and message.
 */
package ad.sdk;

public interface AdEventListener {
    void onError(int code, String message);

    void onSuccess();
}
