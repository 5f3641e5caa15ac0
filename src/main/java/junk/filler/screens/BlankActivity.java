/*
 * Activity that only shows its layout. onCreate calls computeSeed, which returns a fixed long that
 * is discarded, before setContentView. The other static methods ignore their arguments and either
 * return constants or do nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is not stored, so this call has no effect on the screen.
        computeSeed(0.5203067F, 0.9896738F, 2373864815790048000L, "");
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_bawog0);
    }

    public static long computeSeed(float first, float second, long value, String text) {
        return 5293797979808232545L;
    }

    public static void applyFlags(boolean first, boolean second, boolean third) {
    }

    public static int computeIndex(long value, float ratio, int first, int second) {
        return -100577398;
    }

    public static void logMessage(String message, int code, float value) {
    }

    /**
     * 空方法，不做任何处理。
     */
    public static void logEvent(String url) {
    }
}
