/*
 * Activity that calls sampleSensor with literal arguments, drops the double and shows its layout.
 * None of the four helpers reads its parameters or any sensor, and each returns a fixed value, so
 * isSensorReady is true even for NaN inputs.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lwdvctv4Activity extends Activity {


    public static double sampleSensor(long heightCm, float heightCm2, long thickness, long gap) {
        return 0.7459361925676488;
    }

    /**
     * Returns the same double for every color and gap.
     */
    public static double sensorNoise(int color, int gap) {
        return 0.28647548690896896;
    }

    public static float readSensorOffset(long reading, float imageCount, long gap) {
        return 0.35356963f;
    }

    public static boolean isSensorReady(double imageCount, double gap) {
        return true;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleSensor(632472719468400724l, 0.6250476f, -126536278569221621l, -2113227332567743769l);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_lwdvctv4);
    }
}
