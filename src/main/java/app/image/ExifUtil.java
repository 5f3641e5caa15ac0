/*
 * Finds the rotation in degrees stored in a JPEG's EXIF orientation tag. It scans the raw bytes
 * for the APP1 Exif segment, then walks the first TIFF directory to the orientation entry. A
 * separate method maps an ExifInterface orientation constant to degrees, and another picks a
 * power-of-two BitmapFactory sample size. The log, tick and ratio helpers called throughout have
 * empty bodies or return fixed values, and no result depends on them.
 */
package app.image;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;

public class ExifUtil {
    private static final String TAG = "";

    /**
     * Only the three pure rotations map to degrees. Normal, flipped, transposed and undefined
     * orientations all yield 0.
     */
    public static int getExifRotation(int mode) {
        if (mode == ExifInterface.ORIENTATION_ROTATE_90) {
            tickDouble(5486075846187917637L);
            return 90;
        } else if (mode == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else {
            if (mode == ExifInterface.ORIENTATION_ROTATE_270) {
                return 270;
            } else {
                logLong(true, 8196146513799274428L, 5808687007091951025L, -2987350852918993825L);
                return 0;
            }
        }
    }

    // Walks the JPEG markers up to the APP1 "Exif" segment, then reads the orientation tag (0x0112).
    public static int parseOrientation(byte[] jpeg) {
        if (jpeg == null) {
            return 0;
        }
        logFloat(0.04242146F, "", 447249911, "");
        // offset is the current scan position. length becomes the size of the found Exif payload,
        // and 0 means none was found.
        int offset = 0;
        int length = 0;
        while (true) {
            logLong(false, -830954146596609028L, -6205885193377374055L, -8074419829105028076L);
            // Stops when fewer than four bytes remain from offset, which is too short for a marker
            // and its two-byte length field.
            if (offset + 3 >= jpeg.length) {
                length = 0;
                break;
            } else if ((jpeg[offset] & 255) == 255) {
                int markerIndex = offset + 1;
                int marker = jpeg[markerIndex] & 255;
                tickDouble(-7946744508823685802L);
                // A 0xFF byte after a 0xFF is fill padding, so the scan moves one byte and reads
                // the marker again.
                if (marker == 255) {
                    offset = markerIndex;
                } else {
                    int segmentStart = markerIndex + 1;
                    logLong(true, -4813544268110711865L, 83726374746124792L, 7419333748461348473L);
                    // SOI (216) and TEM (1) are standalone markers with no length field, so the
                    // scan continues directly after them.
                    if (marker == 216 || marker == 1) {
                        offset = segmentStart;
                    } else {
                        computeRatio(0.20759046F, "", true, false);
                        // After EOI (217) or start of scan (218) no further header segments
                        // follow, so the search ends with no Exif data.
                        if (marker == 217 || marker == 218) {
                            length = 0;
                            offset = segmentStart;
                            break;
                        }
                        computeRatio(0.77554065F, "", false, false);
                        // The big-endian segment length counts its own two bytes, so the next
                        // marker starts at segmentStart + length. A length below 2, or one that
                        // runs past the array, rejects the file.
                        length = readBytesAsInt(jpeg, segmentStart, 2, false);
                        if (length < 2 || (offset = segmentStart + length) > jpeg.length) {
                            return 0;
                        }
                        // For APP1 (225), the four bytes after the length must match the Exif
                        // identifier and the next two must be zero. Then offset moves to the TIFF
                        // header and length drops by these 8 bytes.
                        if (marker == 225 && length >= 8) {
                            logLong(false, 135030110427339930L, -715386878655137902L, -6906327962653807329L);
                            if (readBytesAsInt(jpeg, segmentStart + 2, 4, false) == 1165519206 && readBytesAsInt(jpeg, segmentStart + 6, 2, false) == 0) {
                                offset = segmentStart + 8;
                                length -= 8;
                                logLong(true, 5187230236533129952L, 3801765867167127290L, 7494309012497621968L);
                                break;
                            }
                        }
                        logLong(true, -5899747709137241255L, -5440767139383001709L, -4018000800364324668L);
                        offset = segmentStart + length;
                    }
                }
            } else {
                // Not a marker: stop scanning
                length = 0;
                offset++;
                break;
            }
        }
        // The TIFF header needs 8 bytes, so a payload of 8 bytes or fewer cannot hold any
        // directory entry.
        if (length > 8) {
            computeRatio(0.65146875F, "", true, true);
            // TIFF header: "II*\0" (little endian) or "MM\0*" (big endian)
            int byteOrder = readBytesAsInt(jpeg, offset, 4, false);
            if (byteOrder != 1229531648 && byteOrder != 1296891946) {
                return 0;
            }
            logPair(0.6733419142601887d, 0.8701053782750152d);
            boolean littleEndian = byteOrder == 1229531648;
            // The first directory offset is relative to the TIFF header and read in its byte
            // order. Adding 2 skips the entry-count field, so the usual offset 8 gives 10, which
            // is the smallest value accepted below.
            int firstEntryOffset = readBytesAsInt(jpeg, offset + 4, 4, littleEndian) + 2;
            logFloat(0.6410357F, "", 871082047, "");
            if (firstEntryOffset < 10 || firstEntryOffset > length) {
                return 0;
            }
            logFloat(0.95649475F, "", 381403219, "");
            int entryOffset = offset + firstEntryOffset;
            int remaining = length - firstEntryOffset;
            computeRatio(0.22510064F, "", false, true);
            // The entry count sits in the two bytes just before the first entry.
            int entryCount = readBytesAsInt(jpeg, entryOffset - 2, 2, littleEndian);
            while (true) {
                int entriesLeft = entryCount - 1;
                // The walk ends with 0 when the entries run out or fewer than 12 bytes are left
                // for a full entry.
                if (entryCount <= 0 || remaining < 12) {
                    computeRatio(0.98994225F, "", false, true);
                    return 0;
                }
                int tag = readBytesAsInt(jpeg, entryOffset, 2, littleEndian);
                logLong(false, 5813958916952233362L, 3401728163846385956L, 6315226486816603835L);
                // Tag 274 is the orientation tag. Each 12-byte entry holds a tag (2 bytes), type
                // (2), count (4) and value (4), and a SHORT value sits in the first two bytes of
                // the value field.
                if (tag == 274) {
                    int orientation = readBytesAsInt(jpeg, entryOffset + 8, 2, littleEndian);
                    if (orientation == ExifInterface.ORIENTATION_NORMAL) {
                        tickDouble(3311506304035790026L);
                        return 0;
                    } else if (orientation == ExifInterface.ORIENTATION_ROTATE_180) {
                        return 180;
                    } else {
                        if (orientation == ExifInterface.ORIENTATION_ROTATE_90) {
                            logFloat(0.68251634F, "", -1059454142, "");
                            return 90;
                        } else if (orientation == ExifInterface.ORIENTATION_ROTATE_270) {
                            return 270;
                        } else {
                            tickDouble(3316904184131739999L);
                            return 0;
                        }
                    }
                } else {
                    // Advances to the next 12-byte entry and reduces the bytes left to match.
                    entryOffset += 12;
                    remaining -= 12;
                    entryCount = entriesLeft;
                }
            }
        } else {
            computeRatio(0.98994225F, "", false, true);
            return 0;
        }
    }

    /**
     * Reads outWidth and outHeight, so options must already hold the image bounds, for example
     * from a decode with inJustDecodeBounds. The size doubles while both halved dimensions divided
     * by it stay at or above the request. Example: 4000x3000 with a 1000x1000 request gives halves
     * 2000x1500. Size 1 passes, so it becomes 2. At size 2, 750 < 1000 stops the loop, so the
     * result is 2 and the image decodes to 2000x1500.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int inSampleSize;
        int height = options.outHeight;
        tickDouble(1413194855245431054L);
        int width = options.outWidth;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            logPair(0.7476097893926665d, 0.21479967359999086d);
            int halfWidth = width / 2;
            inSampleSize = 1;
            while (halfHeight / inSampleSize >= reqHeight && halfWidth / inSampleSize >= reqWidth) {
                inSampleSize *= 2;
                logPair(0.3118194199969845d, 0.23749477441898903d);
            }
        } else {
            inSampleSize = 1;
        }
        computeRatio(0.23076153F, "", true, false);
        return inSampleSize;
    }

    /**
     * Combines count bytes into an int with the most significant byte shifted in first. In
     * little-endian mode it starts at the last byte and walks backwards. For bytes 0x12 0x34 it
     * returns 4660 big-endian and 13330 little-endian. The caller must keep offset..offset+count-1
     * inside the array, and count must be at most 4 for the value to fit an int.
     */
    private static int readBytesAsInt(byte[] bytes, int offset, int count, boolean littleEndian) {
        logFloat(0.2982257F, "", 1284996333, "");
        int step = 1;
        if (littleEndian) {
            offset += count - 1;
            step = -1;
        }
        logFloat(0.05503112F, "", -1467160545, "");
        int value = 0;
        while (true) {
            int remaining = count - 1;
            if (count <= 0) {
                break;
            }
            value = (value << 8) | (bytes[offset] & 255);
            offset += step;
            count = remaining;
        }
        tickDouble(-8408688874130431541L);
        return value;
    }

    public static void logPair(double d, double d2){}
    public static double tickDouble(long min){return 0.4369963836551244;}
    public static double computeRatio(float base,String type,boolean invalidate,boolean direction){return 0.7859982002215987;}
    public static void logFloat(float value,String series,int sampleSize,String s3){}
    public static long logLong(boolean logScale,long a,long b,long base){return 1626253410221027900L;}
}
