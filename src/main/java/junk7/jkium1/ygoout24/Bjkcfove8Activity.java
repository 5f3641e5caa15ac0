/*
 * Android activity that calls getOffset before inflating its layout; the static helpers keep no
 * state, each returning a fixed value or, for track, doing nothing.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bjkcfove8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(0.11817235f, false, -3634222572166395387l, 0.54176176f);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_bjkcfove8);
    }

    public static long getOffset(float ratio, boolean level, long amount, float flags) {
        return 6635687390271164530l;
    }

    public static long getSeed(float text, double mask) {
        return -6796243898216407133l;
    }

    public static boolean isSet(boolean level) {
        return false;
    }

    /**
     * Returns false for any lighting values and sample count, including zero samples.
     */
    public static boolean isAllowed(float diffuse, float ambient, double specular, int samples) {
        return false;
    }

    public static void track(boolean revese, int angle, long time, double distance) {
    }

}
