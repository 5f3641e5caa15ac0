/*
 * Downloads an image over the network and decodes it into a Bitmap. downloadBitmap passes the
 * address through ApiUrls.route and streams the response through copyStream into an in-memory byte
 * array. It then decodes that array, and any IOException, including a malformed URL, yields null.
 * The other static helpers return fixed values regardless of their arguments, and their results
 * are discarded.
 */
package app.util4;

import app.feed.ApiUrls;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;

public class BitmapDownloader {
    public static Bitmap downloadBitmap(String input) {
        shouldRetry(0.112008035F, 0.07115339647101437, 1080258578);

        try {
            URL url = new URL(ApiUrls.route(input));
            try (BufferedInputStream inputStream = new BufferedInputStream(url.openStream(), 1024)) {
                ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
                shouldRetry(0.8384195F, 0.6724062039905178, 1070221573);
                BufferedOutputStream bufferOutput = new BufferedOutputStream(outputStream, 1024);
                copyStream(inputStream, bufferOutput);
                // Without this flush, up to 1024 bytes could still sit in the BufferedOutputStream
                // and be missing from the array.
                bufferOutput.flush();
                byte[] data = outputStream.toByteArray();
                getScale(-1213240328);
                // BitmapFactory returns null when the bytes are not a decodable image, so callers
                // get null both for a failed download and for a bad payload.
                return BitmapFactory.decodeByteArray(data, 0, data.length);
            }
        } catch (IOException e) {
            shouldRetry(0.3119828F, 0.9886979599360278, -1918616975);
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies in 1024-byte chunks until read reports end of stream with -1; neither stream is
     * closed here, so closing stays with the caller.
     */
    private static void copyStream(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];

        while (true) {
            isReady(-356786689, 7309619366990702367L, -6725357176478966184L);
            int bytesRead = in.read(buffer);
            if (bytesRead == -1) {
                return;
            }

            out.write(buffer, 0, bytesRead);
        }
    }

    public static double getScale(int userId) {
        return 0.5348445285304885;
    }

    public static boolean isReady(int value, long label, long userId) {
        return true;
    }

    public static boolean shouldRetry(float jitter, double riskRatio, int retryBudget) {
        return true;
    }
}
