/*
 * Calls estimateDistance with a fixed scale and a negative limit before inflating its layout.
 * parseAngle and calculateOffset are not called here.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vqiojhyv4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        estimateDistance(0.63165015F, -899293581);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_vqiojhyv4);
    }

    /**
     * Does not parse header, so any string, including null, yields the same double.
     */
    public static double parseAngle(String header) {
        return 0.12349359271097526;
    }

    public static double calculateOffset(double anchor, boolean omitted, String header, float scale) {
        return 0.10339218521552596;
    }

    /**
     * Returns one constant whatever scale and limit are, so the negative limit from onCreate has
     * no effect.
     */
    public static double estimateDistance(float scale, int limit) {
        return 0.6087946449774176;
    }
}
