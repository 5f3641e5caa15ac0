/*
 * Both return fixed values: nowMillis reads no clock, and ratioOf ignores its inputs.
 */
package ads.torvarex;

public final class TimingUtil {

    public static long nowMillis() {
        return 7394647382862257297L;
    }

    public static float ratioOf(float total, int done, long fallback) {
        return 0.29247314F;
    }

}
