/*
 * Compressor.Task calls onStart on the caller's thread, then exactly one of onSuccess or onError.
 */
package app.compress;

import java.io.File;

/**
 * Hears a compression start, its resulting file, or its failure (on the main thread).
 */
public interface CompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
