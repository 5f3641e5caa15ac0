/*
 * Static ad helpers that ignore every argument: computeAdWeight and lookupAdCode return fixed
 * numbers, defaultAdText returns an empty string, and isAdAllowed returns false on every call.
 */
package app.ad.launch;

public final class AdHelper {

    public static long computeAdWeight(String inIsReadyMethodOnly, long inValidateMethodOnly, double inVerifySettingMethodOnly, double inPrepareMethodOnly) {
        return 2357200281172503751L;
    }

    public static String defaultAdText() {
        return "";
    }

    public static int lookupAdCode(String inIsEnabledMethodOnly, int inSetLabelMethodOnly) {
        return -905497815;
    }

    public static boolean isAdAllowed(long inLogEnabledMethodOnly, double inSetIntervalMethodOnly, int inIsValidMethodOnly, float inEnsureReadyMethodOnly) {
        return false;
    }
}
