/*
 * Carries one progress snapshot from JunkScanner.computeSizes, so the posted call to
 * publishProgress uses the count, file and total fixed when it was posted.
 */
package app.junk.scan;

import java.io.File;

public final class ScanProgressRunnable
  implements Runnable
{
  public final JunkScanner scanner;
  public final int index;
  public final File file;
  public final long size;

  public ScanProgressRunnable(JunkScanner scanner, int index, File file, long size) {
    this.scanner = scanner;
    this.index = index;
    this.file = file;
    this.size = size;
  }

  @Override
  public final void run() {
    scanner.publishProgress(index, file, size);
  }
}
