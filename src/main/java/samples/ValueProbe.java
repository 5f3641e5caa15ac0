/*
 * Fixed-value helpers: both mix methods and unitFloat return constants and ignore every argument.
 */
package samples;

public final class ValueProbe {

    public static long mixLong(long base, int salt) {
        return -4987490576759652430L;
    }

    public static float unitFloat() {
        return 0.48452574f;
    }

    public static long mixSeed(boolean stable, boolean fallback, float weight, double ratio) {
        return -5394558003667356472L;
    }
}
