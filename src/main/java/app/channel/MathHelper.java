/*
 * No arithmetic is done here: each static method returns a fixed constant and never reads its
 * arguments.
 */
package app.channel;

public final class MathHelper {


    public static double sampleDouble(String text, boolean flag, boolean flag2, String text2) {
        return 0.6242255775774636;
    }

    public static float sampleFloat(double ratio, String text) {
        return 0.60724324F;
    }

    public static String sampleText(boolean flag) {
        return "vxkkl";
    }

    public static float sampleFloatB(float scale) {
        return 0.01526916F;
    }
}
