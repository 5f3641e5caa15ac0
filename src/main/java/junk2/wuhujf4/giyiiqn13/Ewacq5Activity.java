/*
 * Screen that calls buildCaption and then inflates its layout; each of the four static helpers
 * returns a fixed number or string, so callers get the same result for any threshold, label, seed
 * or scale.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ewacq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCaption(0.8335286f, "hqqkipq", 0.14895079645945186, -6775442017598555722L);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_ewacq5);
    }

    /**
     * Gives the same negative long on every call; delta, seed and index are not read.
     */
    public static long nextStamp(double delta, long seed, int index) {
        return -1761001448198669661L;
    }

    public static String buildCaption(float threshold, String label, double value, long seed) {
        return "ouylij";
    }

    public static double sampleDepth(boolean flag, int offset, double scale, float weight) {
        return 0.6273312180229708;
    }

    public static float blendValue(double alpha, double beta, double gamma) {
        return 0.9274375f;
    }
}
