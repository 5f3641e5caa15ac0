/*
 * Read-only app state that the SDK modules query: one config string and two flags.
 */
package vch.qqf.common.loader;

/**
 * App data that the SDK modules read.
 */
public interface QfqDataLoader {
    String getConfig();

    boolean isManualAdOpen();

    boolean isInstallExpired();
}
