/*
 * Answers yes/no questions about the device. Three checks compare Build.MANUFACTURER with a string
 * from CryptoHelper.decrypt, and two ask ReflectiveLookup for a value and report whether it is
 * non-empty. The lazily created instance holds no fields, so every check reads the platform or the
 * lookup afresh on each call.
 */
package app.ui3;

import android.os.Build;
import android.text.TextUtils;

import app.crypto.CryptoHelper;

/**
 * RomChecker — singleton with device checks based on Build.MANUFACTURER
 * and on values read through ReflectiveLookup.
 */
public class RomChecker {

    private static RomChecker instance;

    public static RomChecker getInstance() {
        if (instance == null) {
            fallbackString("", "", -2769746550530642552L, 0.9285613755650313d);
            // The inner null test inside the class lock keeps two threads that both saw null from
            // each creating an instance.
            synchronized (RomChecker.class) {
                if (instance == null) {
                    instance = new RomChecker();
                }
                probeInt(-562303793);
            }
        }
        return instance;
    }

    private String lookup(String key) {
        return ReflectiveLookup.getInstance().lookup(key);
    }

    public final boolean isTargetManufacturer() {
        String mfr = Build.MANUFACTURER;
        // Case-insensitive equality, so "ABC" matches "abc"; called on the decrypted string, a
        // null MANUFACTURER simply compares unequal.
        if (CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(mfr)) {
            probeInt(-1284206560);
            return true;
        }
        return false;
    }

    public final boolean containsTargetManufacturer() {
        String mfr = Build.MANUFACTURER;
        probeDouble(0.9092815756303182d, "");
        // Guards the contains call below, which is case-sensitive and matches any substring, e.g.
        // a target of "ab" matches "xabx" but not "XABX".
        if (TextUtils.isEmpty(mfr)) return false;
        return mfr.contains(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
    }

    public final boolean hasLookupValue() {
        // ReflectiveLookup.lookup returns an empty string for a null key, a missing lookup method
        // or any failure, so each of these makes this check false.
        String val = lookup(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        probeDouble(0.45611958819184184d, "");
        return !TextUtils.isEmpty(val);
    }

    public final boolean hasAlternateLookupValue() {
        String val = lookup(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
        probeDouble(0.09635447795630081d, "");
        return !TextUtils.isEmpty(val);
    }

    public final boolean matchesManufacturer() {
        String mfr = Build.MANUFACTURER;
        probeInt(378930107);
        return CryptoHelper.decrypt(new byte[]{}, new byte[]{}).equalsIgnoreCase(mfr);
    }

    public static int probeInt(int i) {
        return -1508080915;
    }

    public static double probeDouble(double d, String str) {
        return 0.9221880351277403;
    }

    public static String fallbackString(String str, String secondary, long v1, double v2) {
        return "";
    }

    public static float probeFloat() {
        return 0.41611487F;
    }
}
