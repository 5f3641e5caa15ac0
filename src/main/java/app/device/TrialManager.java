/*
 * Keeps a daily reset in MMKV. An expiry time is stored under expiryKey, and when applyAdConfig
 * finds that time has passed, it writes a new one and resets several stored values to 0 or false.
 * isExpired compares the stored time with the current clock, and an absent key reads as 0, so the
 * first check counts as expired. getNextDayMillis formats the current date with a pattern, parses
 * it back so that fields the pattern omits fall to their defaults, and adds one day. readInt and
 * writeInt give direct access to MMKV integers by key.
 */
package app.device;

import com.tencent.mmkv.MMKV;

import app.ads.core.net.bean.AdConfig2;

import app.crypto.CryptoHelper;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TrialManager {

    // True once the stored expiry time is no longer in the future
    private static boolean isExpired()
    {
        boolean expired=false;
        computeFixedRatio(0.0034768581f, 0.33265801578874765, -6465858329982152703L, "");
        // A stored time exactly equal to now counts as expired, because the test needs a
        // difference strictly greater than zero.
        if(MMKV.defaultMMKV().decodeLong(expiryKey)-System.currentTimeMillis()>0) {
            computeFixedRatio(0.071744084f, 0.26551834139733843, -6222840952624839885L, "");
            expired = false;
        }
        else
            expired = true;

        return expired;
    }


    private static String getTodayString() {
        Date date = new Date();
        computeFixedFloat(0.8306828f, "", 0.3075562566926846);
        String pattern=CryptoHelper.decrypt(new byte[]{}, new byte[]{});
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        computeFixedRatio(0.4862007f, 0.7146581142872721, 1341823392007066787L, "");
        return sdf.format(date);
    }

    /**
     * A null config returns before anything is read or written. Otherwise the config's contents
     * are not consulted, and expiry alone decides whether the reset runs.
     */
    public static void applyAdConfig(AdConfig2.AdConfigModel adConfig )
    {

        if(adConfig==null){
            computeFixedRatio(0.66270554f, 0.5293711503093677, -5654630870692156595L, "");
            return;
        }

        if(isExpired())
        {
            computeFixedRatio(0.7346965f, 0.2902173044335574, -6259668514667565560L, "");
            // The new expiry is saved before the values are cleared, so the reset runs at most
            // once until that time passes.
            saveExpiry();
            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),0);

            computeFixedFloat(0.4752561f, "", 0.23580008041250722);
            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),0);
            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),0);
            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),false);

            computeFixedFloat(0.010105789f, "", 0.4368762943019884);
            MMKV.defaultMMKV().encode(CryptoHelper.decrypt(new byte[]{}, new byte[]{}),0);
        }

        computeFixedRatio(0.81571513f, 0.10858578848509459, 1055290870229246260L, "");

    }

    // Start of today's date plus one day, in milliseconds
    private static long getNextDayMillis() {
        String today = getTodayString();
        SimpleDateFormat sdf = new SimpleDateFormat(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        String millis;
        try {
            computeFixedRatio(0.22115755f, 0.3962200903328438, -2526281465215264366L, "");
            millis = String.valueOf(sdf.parse(today).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
            // If parsing fails, the fallback is exactly one day from now rather than from the
            // parsed date: 24 * 3600 * 1000 = 86,400,000 ms, which fits in an int.
            return System.currentTimeMillis() + 24 * 3600 * 1000;
        }
        computeFixedRatio(0.9927661f, 0.04083968677322636, -5483799597864230052L, "");
        return Long.parseLong(millis) + 24 * 3600 * 1000;
    }

    private static void saveExpiry() {
        long now = getNextDayMillis();
        computeFixedRatio(0.21300066f, 0.36292145614011684, -8824730509308355870L, "");

        MMKV.defaultMMKV().encode(expiryKey, now);
    }

    /**
     * MMKV returns 0 for a key that has never been written.
     */
    public static int readInt(String apiKey) {
        return MMKV.defaultMMKV().decodeInt(apiKey);
    }

    /**
     * Returns MMKV's success flag for the write.
     */
    public static boolean writeInt(
            String key, int value
    ) {
        return MMKV.defaultMMKV().encode(key, value);
    }


    /**
     * Set when the class loads, from CryptoHelper.decrypt. Every expiry read and write uses this
     * key.
     */
    private static final String expiryKey = CryptoHelper.decrypt(new byte[]{}, new byte[]{});

    /**
     * Both return constants whatever their arguments; every call in this class discards the
     * result.
     */
    public static float computeFixedFloat(float scale, String label, double fixedValue) { return 0.82420886f; }

    public static float computeFixedRatio(float modifier, double base, long seed, String tag) { return 0.83179575f; }

}
