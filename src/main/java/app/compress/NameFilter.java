/*
 * A one-method predicate over source paths; returning true sends the path to compression.
 */
package app.compress;

/**
 * Decides which source paths are compressed; the others are handed back unchanged.
 */
public interface NameFilter {
    boolean accept(String path);
}
