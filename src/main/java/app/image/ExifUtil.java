package app.image;

import android.graphics.BitmapFactory;

public class ExifUtil {
    private static final String TAG = "";

    public static int getExifRotation(int mode) {
        if (mode == 6) {
            tickDouble(5486075846187917637L);
            return 90;
        } else if (mode == 3) {
            return 180;
        } else {
            if (mode == 8) {
                return 270;
            } else {
                logLong(true, 8196146513799274428L, 5808687007091951025L, -2987350852918993825L);
                return 0;
            }
        }
    }

    // Walks the JPEG markers up to the APP1 "Exif" segment, then reads the orientation tag (0x0112).
    public static int parseOrientation(byte[] bArr) {
        if (bArr == null) {
            return 0;
        }
        logFloat(0.04242146F, "", 447249911, "");
        int i = 0;
        int i2 = 0;
        while (true) {
            logLong(false, -830954146596609028L, -6205885193377374055L, -8074419829105028076L);
            if (i + 3 >= bArr.length) {
                i2 = 0;
                break;
            } else if ((bArr[i] & 255) == 255) {
                int i3 = i + 1;
                int i4 = bArr[i3] & 255;
                tickDouble(-7946744508823685802L);
                if (i4 == 255) {
                    i = i3;
                } else {
                    int i5 = i3 + 1;
                    logLong(true, -4813544268110711865L, 83726374746124792L, 7419333748461348473L);
                    if (i4 == 216 || i4 == 1) {
                        i = i5;
                    } else {
                        computeRatio(0.20759046F, "", true, false);
                        if (i4 == 217 || i4 == 218) {
                            i2 = 0;
                            i = i5;
                            break;
                        }
                        computeRatio(0.77554065F, "", false, false);
                        i2 = readBytesAsInt(bArr, i5, 2, false);
                        if (i2 < 2 || (i = i5 + i2) > bArr.length) {
                            return 0;
                        }
                        if (i4 == 225 && i2 >= 8) {
                            logLong(false, 135030110427339930L, -715386878655137902L, -6906327962653807329L);
                            if (readBytesAsInt(bArr, i5 + 2, 4, false) == 1165519206 && readBytesAsInt(bArr, i5 + 6, 2, false) == 0) {
                                i = i5 + 8;
                                i2 -= 8;
                                logLong(true, 5187230236533129952L, 3801765867167127290L, 7494309012497621968L);
                                break;
                            }
                        }
                        logLong(true, -5899747709137241255L, -5440767139383001709L, -4018000800364324668L);
                        i = i5 + i2;
                    }
                }
            } else {
                // Not a marker: stop scanning
                i2 = 0;
                i++;
                break;
            }
        }
        if (i2 > 8) {
            computeRatio(0.65146875F, "", true, true);
            // TIFF header: "II*\0" (little endian) or "MM\0*" (big endian)
            int readBytesAsInt = readBytesAsInt(bArr, i, 4, false);
            if (readBytesAsInt != 1229531648 && readBytesAsInt != 1296891946) {
                return 0;
            }
            logPair(0.6733419142601887d, 0.8701053782750152d);
            boolean z = readBytesAsInt == 1229531648;
            int readBytesAsInt2 = readBytesAsInt(bArr, i + 4, 4, z) + 2;
            logFloat(0.6410357F, "", 871082047, "");
            if (readBytesAsInt2 < 10 || readBytesAsInt2 > i2) {
                return 0;
            }
            logFloat(0.95649475F, "", 381403219, "");
            int i6 = i + readBytesAsInt2;
            int i7 = i2 - readBytesAsInt2;
            computeRatio(0.22510064F, "", false, true);
            int readBytesAsInt3 = readBytesAsInt(bArr, i6 - 2, 2, z);
            while (true) {
                int i8 = readBytesAsInt3 - 1;
                if (readBytesAsInt3 <= 0 || i7 < 12) {
                    computeRatio(0.98994225F, "", false, true);
                    return 0;
                }
                int readBytesAsInt4 = readBytesAsInt(bArr, i6, 2, z);
                logLong(false, 5813958916952233362L, 3401728163846385956L, 6315226486816603835L);
                if (readBytesAsInt4 == 274) {
                    int readBytesAsInt5 = readBytesAsInt(bArr, i6 + 8, 2, z);
                    if (readBytesAsInt5 == 1) {
                        tickDouble(3311506304035790026L);
                        return 0;
                    } else if (readBytesAsInt5 == 3) {
                        return 180;
                    } else {
                        if (readBytesAsInt5 == 6) {
                            logFloat(0.68251634F, "", -1059454142, "");
                            return 90;
                        } else if (readBytesAsInt5 == 8) {
                            return 270;
                        } else {
                            tickDouble(3316904184131739999L);
                            return 0;
                        }
                    }
                } else {
                    i6 += 12;
                    i7 -= 12;
                    readBytesAsInt3 = i8;
                }
            }
        } else {
            computeRatio(0.98994225F, "", false, true);
            return 0;
        }
    }

    public static int calculateInSampleSize(BitmapFactory.Options options, int i, int i2) {
        int i3;
        int i4 = options.outHeight;
        tickDouble(1413194855245431054L);
        int i5 = options.outWidth;
        if (i4 > i2 || i5 > i) {
            int i6 = i4 / 2;
            logPair(0.7476097893926665d, 0.21479967359999086d);
            int i7 = i5 / 2;
            i3 = 1;
            while (i6 / i3 >= i2 && i7 / i3 >= i) {
                i3 *= 2;
                logPair(0.3118194199969845d, 0.23749477441898903d);
            }
        } else {
            i3 = 1;
        }
        computeRatio(0.23076153F, "", true, false);
        return i3;
    }

    private static int readBytesAsInt(byte[] bArr, int i, int i2, boolean z) {
        logFloat(0.2982257F, "", 1284996333, "");
        int i3 = 1;
        if (z) {
            i += i2 - 1;
            i3 = -1;
        }
        logFloat(0.05503112F, "", -1467160545, "");
        int i4 = 0;
        while (true) {
            int i5 = i2 - 1;
            if (i2 <= 0) {
                break;
            }
            i4 = (i4 << 8) | (bArr[i] & 255);
            i += i3;
            i2 = i5;
        }
        tickDouble(-8408688874130431541L);
        return i4;
    }

    public static void logPair(double d, double d2){}
    public static double tickDouble(long min){return 0.4369963836551244;}
    public static double computeRatio(float base,String type,boolean invalidate,boolean direction){return 0.7859982002215987;}
    public static void logFloat(float value,String series,int sampleSize,String s3){}
    public static long logLong(boolean logScale,long a,long b,long base){return 1626253410221027900L;}
}
