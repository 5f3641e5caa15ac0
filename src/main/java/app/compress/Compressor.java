/*
 * with() keeps the application context, and load() makes a Task for one source file. The Task's
 * setters configure quality, target directory, name filter, listener and file naming before
 * start(). start() reports onStart on the calling thread, compresses on a new thread, and posts
 * the result or any Throwable to the main thread. compress() reads the image bounds first, picks a
 * power-of-two sample size, decodes, then writes a JPEG.
 */
package app.compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Image compression: scales a picture down to at most MAX_SIDE pixels on its longer side and
 * writes it as JPEG into the target directory, off the main thread.
 */
public class Compressor {
    /**
     * Limits the decoded longer side. Power-of-two sampling can land well below it; for example,
     * 2600 gives 1300 at sample size 2, which is still over, then 650 at size 4.
     */
    private static final int MAX_SIDE = 1280;

    private final Context context;

    private Compressor(Context context) {
        // The application context, so a Task never holds on to an activity.
        this.context = context.getApplicationContext();
    }

    public static Compressor with(Context context) {
        return new Compressor(context);
    }

    public Task load(File file) {
        return new Task(context, file);
    }

    /** One compression, configured, then start()ed. */
    public static class Task {
        private final Context context;
        private final File source;
        /**
         * The JPEG quality from 0 to 100 passed to Bitmap.compress, 80 unless set.
         */
        private int quality = 80;
        private String targetDir;
        private NameFilter filter;
        private CompressListener listener;
        private Target target;
        /**
         * Bound to the main looper, so listener results reach the UI thread.
         */
        private final Handler mainHandler = new Handler(Looper.getMainLooper());

        Task(Context context, File source) {
            this.context = context;
            this.source = source;
        }

        public Task setQuality(int quality) {
            this.quality = quality;
            return this;
        }

        public Task setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Task setFilter(NameFilter filter) {
            this.filter = filter;
            return this;
        }

        public Task setCompressListener(CompressListener listener) {
            this.listener = listener;
            return this;
        }

        public Task into(Target target) {
            this.target = target;
            return this;
        }

        /**
         * Each call starts a new thread and compresses again.
         */
        public void start() {
            if (listener != null) {
                listener.onStart();
            }
            new Thread(() -> {
                try {
                    File result = compress();
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onSuccess(result);
                        }
                    });
                } catch (Throwable e) {
                    mainHandler.post(() -> {
                        if (listener != null) {
                            listener.onError(e);
                        }
                    });
                }
            }).start();
        }

        File compress() throws IOException {
            String path = source.getAbsolutePath();
            // A rejected path is handed back unchanged as the result, and no copy is written.
            if (filter != null && !filter.accept(path)) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            // The bounds-only pass fills outWidth and outHeight without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            // A file that isn't a decodable image leaves the sizes unset or negative and fails
            // here.
            if (options.outWidth <= 0 || options.outHeight <= 0) {
                throw new IOException("not an image: " + path);
            }
            int longer = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            // Ceiling division counts a remainder pixel. For example, 4000 px gives 4000 at size 1
            // and 2000 at size 2, then stops at size 4 with 1000.
            while ((longer + options.inSampleSize - 1) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            if (bitmap == null) {
                throw new IOException("cannot decode " + path);
            }
            // With no target directory set, the app's cache directory is used.
            File dir = new File(targetDir != null ? targetDir : context.getCacheDir().getAbsolutePath());
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            // Without a Target the name is the current time in milliseconds, so two compressions
            // in the same millisecond share a name.
            String name = target != null ? target.getFileName(path) : System.currentTimeMillis() + ".jpg";
            File out = new File(dir, name);
            // FileOutputStream replaces any existing file of that name.
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, stream);
            } finally {
                // Recycled in finally, so the pixel memory is freed even when writing fails.
                bitmap.recycle();
            }
            return out;
        }
    }
}
