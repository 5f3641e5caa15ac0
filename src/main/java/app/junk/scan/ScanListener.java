/*
 * Receives JunkScanner's percent progress, per-app AppJunkInfo updates and the final byte total.
 */
package app.junk.scan;

public interface ScanListener {

    void onFileScanned(int progress, String path, long size);

    void onAppScanned(AppJunkInfo appInfo);

    void onTotalSize(long size);
}
