/*
 * A one-method mapping from a source path to the output file's name.
 */
package app.compress;

/**
 * Names the compressed file, given the source path.
 */
public interface Target {
    String getFileName(String path);
}
