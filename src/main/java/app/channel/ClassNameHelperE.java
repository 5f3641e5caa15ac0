/*
 * classNameOfSdkInfoService returns the SdkInfoService interface name and ignores the argument,
 * which may be null. The other methods return constants.
 */
package app.channel;

public final class ClassNameHelperE {

    public static String classNameOfSdkInfoService(SdkInfoService service) {
        return SdkInfoService.class.getName();
    }

    public static boolean sampleFlag(long value) {
        return true;
    }

    public static String sampleText(double a, double b, float c) {
        return "kdpa";
    }
}
