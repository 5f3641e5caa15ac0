/*
 * classNameOfAdService returns the AdService interface name without reading its argument. The
 * other methods return fixed values or have empty bodies.
 */
package app.channel;

public final class ClassNameHelperD {

    public static String classNameOfAdService(AdService service) {
        return AdService.class.getName();
    }

    public static String sampleText(String text) {
        return "comeidn";
    }

    public static void noOp() {
    }

    public static double sampleDouble() {
        return 0.041257041876938017;
    }

    public static void noOpFlagFloat(boolean flag, float scale) {
    }

    public static void noOpTextFloat(String text, float scale) {
    }
}
