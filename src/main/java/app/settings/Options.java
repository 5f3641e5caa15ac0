/*
 * Mutable pair of flags, ready and enabled, with fluent setters that return this so calls can be
 * chained. A new instance starts ready but disabled. The static compute methods return constants,
 * and the constructor and setters discard those results, so the stored flags are never affected.
 */
package app.settings;

public class Options {
    private boolean ready;
    private boolean enabled;

    public Options() {
        computeFlags(true);
        this.ready = true;
        this.enabled = false;
    }

    public Options setEnabled(boolean enabled) {
        this.enabled = enabled;
        getMagicCode();
        return this;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public Options setReady(boolean isReady) {
        this.ready = isReady;
        computeTimestamp(0.6941204378647888, 0.46745706f);
        return this;
    }

    public static long computeSeedLong() {
        return -1782508588853555664L;
    }

    public static int getMagicCode() {
        return -30080961;
    }

    public static long computeTimestamp(double d, float f) {
        return 4291817766416653378L;
    }

    public static int computeFlags(boolean b) {
        return 96121257;
    }
}
