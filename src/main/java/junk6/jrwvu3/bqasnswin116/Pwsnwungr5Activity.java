/*
 * Calls thresholdFor, then sets the screen's view from a layout resource. thresholdFor and
 * buildPath each return a constant regardless of arguments and keep no state.
 */
package junk6.jrwvu3.bqasnswin116;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pwsnwungr5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thresholdFor(true, "hdwdwmwwa");
        setContentView(R.layout.junk6_jrwvu3_bqasnswin116_activity_pwsnwungr5);
    }

    public static float thresholdFor(boolean primary, String tag) {
        return 0.8135603f;
    }

    public static String buildPath(double base, double ratio) {
        return "mexbtlh";
    }
}
