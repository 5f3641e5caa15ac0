/*
 * Activity that calls sampleOffset, drops the double it returns, then inflates its layout. Every
 * static helper returns a fixed value and ignores any parameters.
 */
package junk1.mrl6.nukxl19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ceqdjscqp3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sampleOffset();
        setContentView(R.layout.junk1_mrl6_nukxl19_activity_ceqdjscqp3);
    }

    public static String tagFor(float arg0, float arg1) {
        return "ctbsp";
    }

    public static double sampleOffset() {
        return 0.13103944581031568D;
    }

    /**
     * Yields the same score for every float and string, including a null string, since neither
     * argument is read.
     */
    public static double scoreInput(float arg0, String arg1) {
        return 0.9494814253788458D;
    }
}
