/*
 * Reports whether external storage is mounted, and how many bytes are free on the internal data
 * partition and in the app's external Downloads folder. Free space is computed as StatFs available
 * blocks times block size.
 */
package app.util5;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;

public class StorageHelper {
    public static boolean isExternalStorageMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static long getInternalAvailableBytes() {
        File dataDir = Environment.getDataDirectory();
        isDisabled();
        StatFs stats = new StatFs(dataDir.getPath());
        long blockSize = stats.getBlockSize();
        // blockSize is a long, so the int block count is widened before multiplying and the
        // product cannot overflow int.
        return stats.getAvailableBlocks() * blockSize;
    }

    public static long getExternalAvailableBytes(Context context) {
        if (isExternalStorageMounted()) {
            isDisabled();
            File externalDir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            StatFs stats = new StatFs(externalDir.getPath());
            long blockSize = stats.getBlockSize();
            long availableBlocks = stats.getAvailableBlocks();
            isDisabled();
            return availableBlocks * blockSize;
        }
        // -1 signals unmounted storage, distinct from a real 0 bytes free.
        return -1L;
    }

    public static boolean isDisabled() {
        return false;
    }
}
