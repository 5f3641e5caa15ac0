/*
 * Activity that calls buildKey once, drops the result and then shows its layout. Each static
 * helper returns a fixed literal whatever its inputs are, and none of them reads or writes any
 * field.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bxaxjhjml6Activity extends Activity {


    public static int getPrecision(float limit) {
        return -1202886171;
    }

    public static boolean isEnabledFor(String name, int sentiment) {
        return true;
    }

    public static float scaleReading(long reading, long scale, double gap) {
        return 0.35901254f;
    }

    public static long readSessionId() {
        return -3203142805394153550l;
    }

    /**
     * Neither key nor reading affects the result, so any arguments give the same string.
     */
    public static String buildKey(String key, double reading) {
        return "whc";
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("xunrl", 0.987368469642784);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_bxaxjhjml6);
    }
}
