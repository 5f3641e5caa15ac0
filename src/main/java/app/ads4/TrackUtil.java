/*
 * trackEvent records nothing, and generateTraceId returns the same fixed id on every call.
 */
package app.ads4;

public final class TrackUtil {

    public static void trackEvent(float age, boolean isEligible, double interest, float score) {
    }

    public static long generateTraceId(String prefix, int maxItems, String timeline) {
        return 871580332931782212L;
    }
}
