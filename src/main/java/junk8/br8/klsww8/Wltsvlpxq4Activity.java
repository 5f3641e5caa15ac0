/*
 * Creates a screen with one fixed layout; the static helpers return fixed strings, longs or false,
 * flushBuffer has an empty body, and no state is shared.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wltsvlpxq4Activity extends Activity {

    public static String buildChannelName(int channel, long zone) {
        return "yubrq";
    }

    public static long estimateLatency(float signal) {
        return -5762043227672075711L;
    }

    public static long readLastTimestamp() {
        return -2586728689063629590L;
    }

    /**
     * Returns false at once, without waiting for the timeout passed in.
     */
    public static boolean awaitStableLink(boolean reset, long timeout, long fallback) {
        return false;
    }

    public static void flushBuffer() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is discarded, so setContentView runs next either way.
        awaitStableLink(false, 2346203532478764756L, -7361093075241454516L);
        setContentView(R.layout.junk8_br8_klsww8_activity_wltsvlpxq4);
    }
}
