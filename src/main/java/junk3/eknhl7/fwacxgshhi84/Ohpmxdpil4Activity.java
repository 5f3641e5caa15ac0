/*
 * Screen that calls buildTag before inflating its layout; buildTag returns a fixed string and
 * countSteps a fixed negative int, whatever start, end, key, seed or flag is given.
 */
package junk3.eknhl7.fwacxgshhi84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ohpmxdpil4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-7600297163457125394L, false);
        setContentView(R.layout.junk3_eknhl7_fwacxgshhi84_activity_ohpmxdpil4);
    }

    public static int countSteps(double start, double end, String key) {
        return -915531862;
    }

    public static String buildTag(long seed, boolean enabled) {
        return "ooklvim";
    }
}
