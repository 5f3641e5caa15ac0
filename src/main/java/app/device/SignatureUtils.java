/*
 * Hashes the first signing certificate with whichever MessageDigest algorithm the caller names,
 * for example SHA-256, and returns the digest as hex.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Digest of the app's signing certificate.
 */
public class SignatureUtils {

    /** Lowercase hex digest of the first signing certificate; "" for an unknown algorithm or without one. */
    @SuppressWarnings("deprecation")
    public static String getSignatureHash(Context context, String algorithm) {
        try {
            Signature[] signatures = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES).signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            // Only the first certificate is hashed; any others are ignored.
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff and formatting with %02x gives two digits per byte: byte -1
                // becomes "ff" and byte 10 becomes "0a".
                builder.append(String.format("%02x", b & 0xff));
            }
            return builder.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
