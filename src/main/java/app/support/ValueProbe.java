/*
 * Probes that ignore their arguments: isReady always returns false, while labelFor, scaleFactor
 * and ratioOf each return one fixed value.
 */
package app.support;

public final class ValueProbe {
    public static boolean isReady(int verticalInnerPadding, double end, float alpha) {
        return false;
    }

    public static String labelFor(int horizontalInnerPadding, int startX) {
        return "kong";
    }

    public static float scaleFactor(int endX) {
        return 0.47294116F;
    }

    public static double ratioOf(long bottom) {
        return 0.0022725482743510828;
    }
}
