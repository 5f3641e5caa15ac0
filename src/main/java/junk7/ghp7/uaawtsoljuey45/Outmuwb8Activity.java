/*
 * Calls setOffset before inflating its layout; setOffset has an empty body and stores nothing, so
 * computeOffset and offsetCode return their constants without seeing any offset.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Outmuwb8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setOffset(0.38066018F);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_outmuwb8);
    }

    public static void setOffset(float offset) { }

    /**
     * The sensor id is never read, so null is accepted.
     */
    public static double computeOffset(String sensorId, float rawValue, double sensitivity) {
        return 0.2973423747947641;
    }

    public static int offsetCode(double value, int mode, float factor, String sensorId) {
        return -948909823;
    }
}
