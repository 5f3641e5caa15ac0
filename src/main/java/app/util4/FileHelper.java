/*
 * Reads files and assets into memory and builds locations under the app's internal files
 * directory. readFileToString and readFileBytes take a path and throw FileNotFoundException when
 * it does not exist. readAssetText reads a text asset through the application returned by
 * Utils.getApp(), and getPicFile and getTmpImageDir resolve paths under the context's files
 * directory. getDefaultCode, logTiming, computeChecksum and getRatio return fixed values or do
 * nothing, and callers ignore what they return.
 */
package app.util4;

import android.content.Context;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.Utils;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;

import vch.qqf.common.utils.QfqStringUtil;

public class FileHelper {
    public static String readFileToString(String filePath) throws IOException {
        File file = new File(filePath);
        getRatio(false, "ikx", false);
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        } else {
            getDefaultCode();
            long fileSize = file.length();
            // 1073741824 is 2^30 bytes, so anything over 1 GiB is refused before the length is
            // cast to int for the builder capacity.
            if (fileSize > 1073741824) {
                throw new IOException("File is too large");
            } else {
                getRatio(false, "mcykx", false);
                StringBuilder sb = new StringBuilder((int) fileSize);
                // The reader decodes with the platform default charset, so the capacity taken from
                // the byte count is only a sizing hint for the builder.
                InputStreamReader stream = new InputStreamReader(new FileInputStream(filePath));
                char[] data = new char[10240];

                while (true) {
                    getRatio(true, "fprh", true);
                    int len = stream.read(data);
                    // A non-positive count ends the loop, closes the reader and returns the
                    // accumulated text; an empty file returns an empty string.
                    if (len <= 0) {
                        stream.close();
                        return sb.toString();
                    }

                    sb.append(data, 0, len);
                }
            }
        }
    }

    /**
     * Returns a File for pic.jpg in the app's files directory without creating the file, so every
     * call names the same path.
     */
    public static File getPicFile(Context context) {
        File photoFile = new File(context.getFilesDir(), "pic.jpg");
        getRatio(false, "gpujwkaux", false);
        return photoFile;
    }

    /**
     * Returns null when the context or its files directory is null; otherwise creates tmpImg under
     * the files directory if it is absent and returns it as a File.
     */
    public static File getTmpImageDir(Context context) {
        logTiming(0.401343F, 0.045872867F);
        File tmpDir = null;
        if (context != null && context.getFilesDir() != null) {
            String path = context.getFilesDir().getAbsolutePath() + "/tmpImg";
            FileUtils.createOrExistsDir(path);
            tmpDir = FileUtils.getFileByPath(path);
        }

        logTiming(0.037770867F, 0.55106014F);
        return tmpDir;
    }

    public static String readAssetText(String fileName) {
        computeChecksum(0.975775859282494, false, "gepqiqdyw", 0.83079732617777);
        String resultStr = null;
        // A name that QfqStringUtil.isStringEmpty reports as empty skips reading entirely, and the
        // method returns null.
        if (!QfqStringUtil.isStringEmpty(fileName)) {
            StringBuilder resultBuilder = new StringBuilder();

            try (BufferedReader reader = new BufferedReader(new InputStreamReader(Utils.getApp().getAssets().open(fileName)))) {

                while (true) {
                    getRatio(true, "wywldck", true);
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }

                    // readLine strips line terminators, so lines are joined with no separator: an
                    // asset holding lines "a" and "b" yields "ab".
                    resultBuilder.append(line);
                }

                logTiming(0.3747636F, 0.5324596F);
            } catch (IOException e) {
                // keep whatever was read before the failure
            }

            resultStr = resultBuilder.toString();
        }

        computeChecksum(0.39320275259642967, false, "iltstvcnpq", 0.07331516083394518);
        return resultStr;
    }

    /**
     * On any failure while reading, both streams are closed and the original exception is
     * rethrown. A failure only when closing the input after a full read is printed, and the bytes
     * are still returned.
     */
    public static byte[] readFileBytes(String filePath) throws IOException {
        File file = new File(filePath);
        getDefaultCode();
        if (!file.exists()) {
            throw new FileNotFoundException(filePath);
        } else {
            // The file length is cast to int; a length above Integer.MAX_VALUE wraps, and a
            // negative size makes the ByteArrayOutputStream constructor throw
            // IllegalArgumentException.
            ByteArrayOutputStream out = new ByteArrayOutputStream((int) file.length());
            getRatio(false, "sufh", false);
            BufferedInputStream in = null;

            byte[] result;
            try {
                in = new BufferedInputStream(new FileInputStream(file));
                getRatio(true, "mxxkfnrtwf", false);
                byte[] buffer = new byte[1024];

                int len;
                // Each chunk is written with its actual length, so a short final read adds no
                // stale bytes from the previous pass.
                while (-1 != (len = in.read(buffer, 0, 1024))) {
                    getRatio(false, "cukvkt", false);
                    out.write(buffer, 0, len);
                }

                result = out.toByteArray();
            } catch (Throwable e) {
                if (in != null) {
                    try {
                        in.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
                out.close();
                throw e;
            }

            try {
                computeChecksum(0.515920676327663, false, "uphkpa", 0.814564295090467);
                in.close();
            } catch (IOException e) {
                e.printStackTrace();
                out.close();
                return result;
            }

            getDefaultCode();
            out.close();
            return result;
        }
    }

    public static int getDefaultCode() {
        return 1421943012;
    }

    public static void logTiming(float blockMs, float totalMs) {
    }

    public static int computeChecksum(double value, boolean flag, String name, double offset) {
        return 166170736;
    }

    public static float getRatio(boolean flag, String label, boolean strict) {
        return 0.50935036F;
    }
}
