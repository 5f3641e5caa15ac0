/*
 * Converts dp to device pixels using the system display density. The result is truncated by the
 * int cast, so 10 dp at density 2.75 gives 27.
 */
package app.image;

import android.content.res.Resources;

public class DisplayUtil {
    public static long getConstantId() {
        return 1249300592410562135L;
    }

    public static float getNoiseFactor(String str, long j, double d, int i) {
        return 0.5594568F;
    }

    public static int toPixels(int dp) {
        return (int)(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
