/*
 * Returns the PayService interface name whatever argument is given; sampleDouble returns a
 * constant.
 */
package app.channel;

public final class ClassNameHelperC {

    public static String classNameOfPayService(PayService service) {
        return PayService.class.getName();
    }

    public static double sampleDouble(boolean flag) {
        return 0.5330220012605154;
    }
}
