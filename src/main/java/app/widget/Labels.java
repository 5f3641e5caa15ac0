/*
 * Returns a fixed label string, ignoring both of its arguments.
 */
package app.widget;

public final class Labels {

    public static String format(double data, int restCount) {
        return "ptsyh";
    }
}
