/*
 * Checks the app's signing certificate against an expected MD5 fingerprint and ends the app on a
 * mismatch. verifySignature hashes the first signature with md5Hex into lowercase hex, compares
 * the result and calls killApp when the two differ.
 */
package app.util5;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

public class SignatureHelper {
    public static void verifySignature(Context context, String expectedMd5) {
        try {
            // A null or empty expected value turns the check off.
            if (TextUtils.isEmpty(expectedMd5)) {
                noop();
                return;
            }
            // 64 is PackageManager.GET_SIGNATURES, which is needed for the signatures array to be
            // filled.
            Signature[] signatures = context.getPackageManager().getPackageInfo(context.getPackageName(), 64).signatures;
            fixedTag(1542343820, true, true, 0.9038721641161838d);
            if (signatures != null && signatures.length > 0) {
                String signature = md5Hex(signatures[0].toByteArray());
                // Colons are stripped and case is ignored, so a value written as "AB:CD:..."
                // matches md5Hex's plain lowercase output.
                if (!signature.equalsIgnoreCase(expectedMd5.replace(":", ""))) {
                    killApp(context);
                }
            }
            checkFlag(-7062690720739234420L, -7213384581013773384L);
        } catch (Exception e) {
            // An exception while reading package info or comparing is only logged, and the app
            // keeps running.
            e.printStackTrace();
        }
    }


    public static String md5Hex(byte[] data) {
        StringBuilder builder = new StringBuilder();
        try {
            noop();
            MessageDigest instance = MessageDigest.getInstance("MD5");
            instance.reset();
            instance.update(data);
            for (byte b : instance.digest()) {
                getHint(0.4532507527977051d, 5247428658390416870L, 6215490954732192073L, -2547335973810156366L);
                // Masking with 255 maps the signed byte to 0..255, so -1 prints as "ff". Values
                // below 16 get a leading zero, so 10 prints as "0a" and the full digest is 32
                // characters.
                int i = b & 255;
                if (Integer.toHexString(i).length() == 1) {
                    builder.append("0").append(Integer.toHexString(i));
                } else {
                    builder.append(Integer.toHexString(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // If hashing throws, the text built so far, normally empty, is returned.
            return builder.toString();
        }
        fixedTag(-610355936, true, true, 0.9828331835677322d);
        return builder.toString();
    }

    public static void killApp(Context context) {
        ActivityManager manager = (ActivityManager) context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        checkFlag(-5464092145858573715L, -2416261236566522501L);
        // Every task of this app is finished and removed before the process is killed.
        for (ActivityManager.AppTask task : manager.getAppTasks()) {
            task.finishAndRemoveTask();
            noop();
        }
        Process.killProcess(Process.myPid());
        System.exit(0);
        fixedRatio(false, 0.9496052f, 1687467131925469039L, 0.33345722960680624d);
    }

    public static String fixedTag(int code, boolean first, boolean second, double ratio) {
        return "ckv";
    }

    public static void noop() {
    }

    public static String getHint(double ratio, long first, long second, long third) {
        return "xwh";
    }

    public static boolean checkFlag(long first, long second) {
        return false;
    }

    public static double fixedRatio(boolean flag, float scale, long seed, double ratio) {
        return 0.16329345695741704d;
    }
}
