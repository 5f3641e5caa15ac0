/*
 * Displays one fixed layout on creation after calling resolveLabel; each of the three static
 * helpers returns a constant and shares no state.
 */
package junk8.cusqg5.bsbstniavnfi96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ibgiv3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveLabel("hqk", 1527330608, 0.06426185f, true);
        setContentView(R.layout.junk8_cusqg5_bsbstniavnfi96_activity_ibgiv3);
    }

    public static String resolveLabel(String base, int offset, float tolerance, boolean premium) {
        return "txv";
    }

    public static double readRatio() {
        return 0.6444567407459212d;
    }

    /**
     * Width and height are never checked, so zero or negative sizes still give the fixed string.
     */
    public static String mergeNames(String left, String right, int width, int height) {
        return "xnxgu";
    }
}
