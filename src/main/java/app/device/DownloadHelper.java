/*
 * Queues a DownloadManager download of a URL into the app's external Downloads folder, saved under
 * the URL's last path segment. The target is checked to lie inside that folder first, an existing
 * file of that name is replaced, and every failure just returns without queuing.
 */
package app.device;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;

public class DownloadHelper {
    public static void
    downloadFile(Context c, String url) {
        if (c == null || TextUtils.isEmpty(url)) { return; }
        try {
            Uri uri = Uri.parse(url);
            // getLastPathSegment decodes escapes, so "..%2Fx" becomes "../x"; isInside then
            // rejects it. A URL with no path gives null, and the resulting exception is caught.
            String fileName = uri.getLastPathSegment();
            File baseDir = c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            File destFile = new File(baseDir, fileName);
            if (!isInside(baseDir, destFile)) { return; }
            // an existing file of the same name is replaced; give up if it cannot be deleted
            if (destFile.exists()) { if (!destFile.delete()) { return; } }
            DownloadManager downloadManager = c.getSystemService(DownloadManager.class);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setDestinationInExternalFilesDir(c, Environment.DIRECTORY_DOWNLOADS, fileName);
            downloadManager.enqueue(request); }
        catch (Exception e) { return; }
    }

    /**
     * Compares canonical paths with a trailing separator, so a base of /d/Download matches
     * /d/Download/a.apk but not /d/Downloads/a.apk. A null baseDir falls back to the working
     * directory.
     */
    private static boolean isInside(File baseDir, File file) throws IOException {
        String basePath = (baseDir != null ? baseDir : new File("")).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        return filePath.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
}
