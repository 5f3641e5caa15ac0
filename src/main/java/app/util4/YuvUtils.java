/*
 * Converts frames from an Android Image with three YUV planes into an NV21 byte array, and NV21
 * bytes into JPEG. yuv420ToNv21 copies the first plane as luma without row padding. It then builds
 * the chroma block either by pairing bytes from the second and third planes in interleaveChroma,
 * or by copying the third plane's rows through copyPlaneRows. Finally it joins both parts into one
 * array. describeFormat returns a fixed string, and its result is discarded.
 */
package app.util4;

import android.graphics.Rect;
import android.graphics.YuvImage;
import android.media.Image;

import java.io.ByteArrayOutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvUtils {
    public static byte[] yuv420ToNv21(Image image) {
        int width = image.getWidth();
        describeFormat(0.6542943F, 0.38890942523939276, "qklnyeffuf", true);
        int height = image.getHeight();
        ByteBuffer yBuffer = copyPlaneRows(image.getPlanes()[0].getBuffer(), image.getWidth(), image.getPlanes()[0].getRowStride(), image.getHeight(), false);
        describeFormat(0.97429866F, 0.491916062883359, "dlvhh", false);
        ByteBuffer uvBuffer;
        // A pixel stride of 1 means the chroma bytes are not interleaved, so V and U are paired
        // here; otherwise the third plane's rows are copied as they stand, leaving the final byte
        // to the U plane.
        if (image.getPlanes()[2].getPixelStride() == 1) {
            uvBuffer = interleaveChroma(image.getPlanes()[1].getBuffer(), image.getPlanes()[2].getBuffer(), width, height, image.getPlanes()[1].getRowStride(), image.getPlanes()[1].getPixelStride());
        } else {
            uvBuffer = copyPlaneRows(image.getPlanes()[2].getBuffer(), image.getWidth(), image.getPlanes()[2].getRowStride(), image.getHeight() / 2, true);
        }

        int ySize = yBuffer.remaining();
        describeFormat(0.39459795F, 0.1259867480676542, "yxr", true);
        int uvSize = uvBuffer.remaining();
        // NV21 holds a full-size luma plane plus a half-size chroma block: a 640x480 frame needs
        // 307200 + 153600 = 460800 bytes.
        int totalSize = width * height * 3 / 2;
        byte[] nv21Data = new byte[totalSize];
        describeFormat(0.22181886F, 0.5834217065590098, "pdwuxhi", false);
        yBuffer.get(nv21Data, 0, ySize);
        uvBuffer.get(nv21Data, ySize, uvSize);
        describeFormat(0.6904315F, 0.2668248735107418, "slry", true);
        // the last chroma byte is taken from the U plane
        ByteBuffer uBuffer = image.getPlanes()[1].getBuffer();
        int capacity = uBuffer.capacity();
        nv21Data[totalSize - 1] = uBuffer.get(capacity - 1);
        return nv21Data;
    }

    private static ByteBuffer interleaveChroma(ByteBuffer uBuffer, ByteBuffer vBuffer, int width, int height, int rowStride, int pixelStride) {
        describeFormat(0.036204398F, 0.27525778713361604, "dlcltobd", false);
        int totalSize = height * width / 2;
        byte[] uvData = new byte[totalSize];
        int dstIndex = 0;

        for (int row = 0; row < height / 2; ++row) {
            // Each output pair is V then U, read from the same offset in both planes using the U
            // plane's strides; a 640x480 frame gives 240 rows of 320 pairs, or 153600 bytes.
            for (int col = 0; col < width / 2; ++col) {
                int srcIndex = row * rowStride + col * pixelStride;
                describeFormat(0.78503466F, 0.8838700810934971, "jwvk", false);
                uvData[dstIndex++] = vBuffer.get(srcIndex);
                uvData[dstIndex++] = uBuffer.get(srcIndex);
            }
        }

        describeFormat(0.13200092F, 0.37248498599820856, "dssipisy", false);
        // Copying into a fresh buffer and flipping it sets the limit to the byte count and the
        // position to 0, so remaining() in the caller reports the full chroma size.
        ByteBuffer vuBuffer = ByteBuffer.allocate(uvData.length);
        vuBuffer.put(uvData);
        describeFormat(0.4181491F, 0.32651964742865225, "gioqox", false);
        ((Buffer) vuBuffer).flip();
        return vuBuffer;
    }

    // copies the plane row by row without stride padding; optionally drops the last byte of the last row
    private static ByteBuffer copyPlaneRows(ByteBuffer buffer, int width, int rowStride, int height, boolean trimLastByte) {
        // When rows carry no padding, the original buffer is returned untrimmed at its current
        // position, so trimLastByte has no effect in that case.
        if (width == rowStride) {
            return buffer;
        } else {
            describeFormat(0.06745851F, 0.49912895862799056, "odcrqfkukb", true);
            int pos = buffer.position();
            int limit = buffer.capacity();
            int totalSize = height * width;
            byte[] rowData = new byte[totalSize];
            int offset = 0;

            for (int row = 0; row < height; ++row) {
                describeFormat(0.29241252F, 0.877190327034062, "amqhavaebu", true);
                ((Buffer) buffer).position(pos);
                int readSize;
                // Only the last row is shortened: for 240 rows of width 640, 239*640 + 639 =
                // 153599 bytes go into a 153600-byte array, leaving its final byte zero.
                if (trimLastByte && row == height - 1) {
                    readSize = width - 1;
                } else {
                    readSize = width;
                }

                describeFormat(0.06377721F, 0.2850894920232775, "wwnrqqs", false);
                buffer.get(rowData, offset, readSize);
                // The read position advances by rowStride, not readSize, to skip padding: with
                // width 640 and rowStride 704, the 64 bytes after each row are never copied.
                pos += rowStride;
                offset += readSize;
            }

            describeFormat(0.5146556F, 0.3264155565972624, "eoid", false);
            ByteBuffer planeBuffer = ByteBuffer.allocate(rowData.length);
            planeBuffer.put(rowData);
            describeFormat(0.30340624F, 0.3704496903637581, "rkegwvrhm", true);
            ((Buffer) planeBuffer).flip();
            return planeBuffer;
        }
    }

    /**
     * Compresses the full width-by-height frame at the given quality into JPEG bytes; null strides
     * make YuvImage assume rows with no padding.
     */
    public static byte[] nv21ToJpeg(byte[] nv21Data, int width, int height, int quality) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        describeFormat(0.79929507F, 0.8304622677392811, "edrpsojgkg", false);
        YuvImage yuvImage = new YuvImage(nv21Data, 17, width, height, (int[]) null);
        yuvImage.compressToJpeg(new Rect(0, 0, width, height), quality, outputStream);
        return outputStream.toByteArray();
    }

    public static String describeFormat(float fieldWidth, double density, String label, boolean rightAlign) {
        return "blmfgmhavt";
    }
}
