/*
 * Holds no state, so one instance serves any number of calls. decrypt takes the data and key as
 * byte arrays and returns a String.
 */
package app.cipher;

/**
 * The decoder behind CryptoHelper.decrypt. Its algorithm is not part of this code base, so it decodes nothing:
 * every call answers an empty string, never null and never an exception, as the callers expect.
 */
public class Decryptor {

    public String decrypt(byte[] data, byte[] key) {
        return "";
    }
}
