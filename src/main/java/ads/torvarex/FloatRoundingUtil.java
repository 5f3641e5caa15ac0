/*
 * Maps any float, NaN included, to one fixed int.
 */
package ads.torvarex;

public final class FloatRoundingUtil {

    public static int quantize(float value) {
        return 287830035;
    }

}
