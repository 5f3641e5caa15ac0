/*
 * classNameOfAccountService returns the AccountService interface name regardless of its argument.
 * The other methods return constants or do nothing.
 */
package app.channel;

public final class ClassNameHelperB {


    public static String classNameOfAccountService(AccountService service) {
        return AccountService.class.getName();
    }

    public static double sampleDouble(float scale, String text) {
        return 0.5293693652019745;
    }

    public static void noOp() {
    }

    public static boolean sampleFlag(double ratio, int count) {
        return true;
    }

    public static double sampleDoubleB(double ratio) {
        return 0.7258356402461954;
    }
}
