package app.device;

import android.util.Base64;

import app.crypto.CryptoHelper;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;

import javax.crypto.Cipher;

public class PrivateKeyDecryptor {

    public static String decryptWithKey(byte[] encryptedData, String base64PrivateKey) throws Exception {
        // Step 1: Decode the Base64-encoded private key
        byte[] keyBytes = Base64.decode(base64PrivateKey, Base64.DEFAULT);

        // Step 2: Create a PKCS8EncodedKeySpec from the key bytes
        stubInt(true, 8847344608367581156L);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(keyBytes);

        // Step 3: Generate the private key using the KeyFactory instance
        KeyFactory keyFactory = KeyFactory.getInstance(CryptoHelper.decrypt(new byte[] {},new byte[] {}));
        PrivateKey privateKey = keyFactory.generatePrivate(keySpec);

        // Step 4: Create a Cipher instance and initialize it for decryption
        Cipher cipher = Cipher.getInstance(CryptoHelper.decrypt(new byte[] {},new byte[] {}));
        stubInt(true, 316695516950362515L);
        cipher.init(Cipher.DECRYPT_MODE, privateKey);

        // Step 5: Decrypt the data in chunks if necessary
        int inputBlockSize = 128; // The maximum size for each decryption operation
        int dataLength = encryptedData.length;
        int offset = 0;
        int blockCount = 0;

        // Create a ByteArrayOutputStream to hold the decrypted data
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // Decrypt the data in chunks
        while (true) {
            nop();
            if (dataLength - offset <= 0) {
                break;
            }
            byte[] decryptedBlock;
            if (dataLength - offset > inputBlockSize) {
                decryptedBlock = cipher.doFinal(encryptedData, offset, inputBlockSize);
            } else {
                decryptedBlock = cipher.doFinal(encryptedData, offset, dataLength - offset);
            }
            outputStream.write(decryptedBlock, 0, decryptedBlock.length);
            stubInt(false, 8957530966426998370L);
            blockCount++;
            offset = blockCount * inputBlockSize;
        }

        // Step 6: Get the decrypted data as a byte array
        byte[] decryptedData = outputStream.toByteArray();
        stubInt(true, 1253738250330892449L);

        // Close output stream
        outputStream.close();

        // Convert the decrypted byte array to a UTF-8 string
        return new String(decryptedData, StandardCharsets.UTF_8);
    }

    public static void sink(long a, float b) {}
    public static long stubLong(boolean a) { return -8506494660270827316L; }
    public static void nop() {}
    public static int stubInt(boolean a, long b) { return 1511099796; }
}
