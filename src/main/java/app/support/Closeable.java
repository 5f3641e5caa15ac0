/*
 * Single no-argument close method, separate from java.io.Closeable and declaring no checked
 * exception.
 */
package app.support;

public interface Closeable {
    void close();
}
