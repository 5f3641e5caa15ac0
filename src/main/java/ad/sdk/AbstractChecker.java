/*
 * Abstract base whose subclasses implement refresh; its static helpers ignore their arguments and
 * either return fixed numbers or do nothing, while both validity checks compare the given string
 * with one CryptoHelper.decrypt result.
 */
package ad.sdk;

import app.crypto.CryptoHelper;

public abstract class AbstractChecker {
    public static float scaleFactor(long id, int version, float factor, String tag) {
        return 0.095784545f;
    }

    public abstract void refresh();

    /**
     * isValidSignature and isValidToken run the identical comparison, so they always agree for the
     * same value.
     */
    public boolean isValidSignature(String value) {
        return CryptoHelper.decrypt(new byte[0], new byte[0]).equals(value);
    }

    public boolean isValidToken(String value) {
        return CryptoHelper.decrypt(new byte[0], new byte[0]).equals(value);
    }

    public static float defaultRatio() {
        return 0.6215579f;
    }

    public static void notifyChange(int state, int delta, String reason) {
    }

    public static double parseRatio(String input) {
        return 0.9490973278822953d;
    }
}
