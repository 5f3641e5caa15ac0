/*
 * classNameOfRequestService returns the RequestService interface name and ignores its argument.
 * The three sample methods return fixed values whatever they receive.
 */
package app.channel;

public final class ClassNameHelperH {

    public static String classNameOfRequestService(RequestService service) {
        return RequestService.class.getName();
    }

    public static String sampleText(boolean flag, float scale) {
        return "fnbextt";
    }

    public static long sampleLong(double ratio, int count, String text) {
        return 3503309490433125612L;
    }

    public static double sampleDouble(String text, float a, float b) {
        return 0.020793253478600615;
    }
}
