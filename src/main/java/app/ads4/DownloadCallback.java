/*
 * A download start callback plus a progress callback whose single parameter is a string.
 */
package app.ads4;

public interface DownloadCallback {
    void onProgress(String errorMsg);
    void onDownloadStart();
}
