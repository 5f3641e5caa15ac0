/*
 * Returns the MixVideoService interface name without using the argument. The other two methods
 * return a constant or do nothing.
 */
package app.channel;

public final class ClassNameHelperG {

    public static String classNameOfMixVideoService(MixVideoService service) {
        return MixVideoService.class.getName();
    }

    public static float sampleFloat() {
        return 0.46022588F;
    }

    public static void noOpLongFlag(long value, boolean flag) {
    }
}
