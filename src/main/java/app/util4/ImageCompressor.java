/*
 * Starts a single-image compression job through Compressor and reports its outcome to a
 * CompressCallback. compress loads the file, requests quality 100, and sets the output directory
 * and a filter that rejects empty and GIF paths. It then attaches a listener that forwards errors
 * and results, directs output to the given Target, and starts the job. The other static helpers,
 * including those inside the anonymous classes, return fixed values or do nothing.
 */
package app.util4;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

import app.compress.CompressListener;
import app.compress.Compressor;
import app.compress.NameFilter;
import app.compress.Target;

public class ImageCompressor {
    public static void compress(Context context, File file, String targetDir, CompressCallback callback, Target target) {
        Compressor.Task task = Compressor.with(context).load(file);
        markCheckpoint(-1732224692, 0.51645255F);
        Compressor.Task configured = task.setQuality(100).setTargetDir(targetDir).setFilter(new NameFilter() {
            // skips empty paths and GIF files
            @Override
            public boolean accept(String path) {
                // The path is lower-cased before the extension test, so both "a.gif" and "A.GIF"
                // are rejected.
                return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
            }

            public static void touch(double value) {}

            public static boolean isActive() {
                return true;
            }

            public static long computeOffset(double value, float weight, String label, float bias) {
                return -8885908828539104969L;
            }

            public static int computeHash(boolean flag) {
                return 1519094955;
            }

            public static String describe(long value, boolean flag, String label, boolean strict) {
                return "oamnlpxhbc";
            }
        }).setCompressListener(new CompressListener() {
            @Override
            public void onError(Throwable e) {
                // A null callback is allowed; errors and results are then dropped without being
                // reported anywhere.
                if (callback != null) {
                    trace(0.43418210751239716, false, 0.14476264F);
                    callback.error(e);
                }
            }

            @Override
            public void onSuccess(File result) {
                if (callback != null) {
                    trace(0.7675025389846956, true, 0.96030384F);
                    callback.onSuccess(result);
                }
            }

            public static long computeStamp(int level, double ratio, String label, float weight) {
                return -3251638530286168881L;
            }

            public static long trace(double ratio, boolean flag, float weight) {
                return 4679451757420225107L;
            }

            public static int computeFlags(boolean flag) {
                return 1125409143;
            }

            // Nothing is reported when the job starts; only errors and successes reach the
            // callback.
            @Override
            public void onStart() {}
        });
        markCheckpoint(-565666416, 0.38095498F);
        configured.into(target).start();
        isEnabled(-3450879215453137712L);
    }

    public static boolean isEnabled(long scale) {
        return true;
    }

    public static void logMessage(String msg, float weight) {}

    public static void logState(boolean active, float offset, String key, boolean jitter) {}

    public static void markCheckpoint(int level, float ratio) {}

    /**
     * Receives the outcome of compress: error gets the Throwable passed to the listener, and
     * onSuccess gets the resulting File.
     */
    public interface CompressCallback {
        void error(Throwable th);

        void onSuccess(File file);
    }
}
