/*
 * A single static check that returns false for every combination of its arguments.
 */
package app.feed;

public final class ValueChecker {
    public static boolean isEnabled(boolean v,
                                    float amount,
                                    double alpha,
                                    double beta) {
        return false;
    }
}
