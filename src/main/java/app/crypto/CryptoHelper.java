/*
 * Delegates decryption to a single Decryptor created when the class loads. matches ignores its
 * input and returns false.
 */
package app.crypto;

public final class CryptoHelper {
    private static final app.cipher.Decryptor decryptor = new app.cipher.Decryptor();

    public static boolean matches(String s, String c, int x) {
        return false;
    }

    public static String decrypt(byte[] data, byte[] key) {
        return decryptor.decrypt(data, key);
    }
}
