/*
 * Turns text into a square black-and-white QR bitmap. ZXing encodes the text into a BitMatrix of
 * SIZE by SIZE, and each cell becomes one pixel. An optional logo is then scaled into a centred
 * box a fifth of the width. Both overloads end in the two-argument form, and empty text or an
 * encoding failure returns null instead of throwing.
 */
package qrcode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes a QR code bitmap from text, optionally with a logo in its centre.
 */
public class QrCodeGenerator {
    /**
     * Requested width and height in pixels. QRCodeWriter scales the modules to fill this size, so
     * the matrix comes back 600 by 600.
     */
    public static final int SIZE = 600;

    public static Bitmap createQrCode(String content) {
        return createQrCode(content, null);
    }

    /** Null when the text is empty or too long for a QR code. */
    public static Bitmap createQrCode(String content, Bitmap logo) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // UTF-8 lets non-ASCII text such as Chinese be encoded without loss.
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // Quiet zone of one module around the code, narrower than ZXing's default of four.
        hints.put(EncodeHintType.MARGIN, 1);
        // High error correction keeps the code readable under a logo covering its centre.
        hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException | IllegalArgumentException e) {
            e.printStackTrace();
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // Row-major layout: pixel (x, y) sits at y * width + x, so for width 600 the cell (10, 2)
        // is index 1210.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        if (logo != null) {
            // Example: width 600 gives a 120-pixel logo with left = top = 240, covering 240 to 360
            // in both directions.
            int logoSize = width / 5;
            int left = (width - logoSize) / 2;
            int top = (height - logoSize) / 2;
            // A null source rectangle draws the whole logo scaled into the box, whatever its own
            // size.
            new Canvas(bitmap).drawBitmap(logo, null, new Rect(left, top, left + logoSize, top + logoSize), null);
        }
        return bitmap;
    }
}
