/*
 * Activity with three static helpers that return fixed values. onCreate calls the report formatter
 * with literal strings, drops its output, then sets the layout.
 */
package junk0.mjtwf1.vwstgeiuoyeqg68;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dswbb2Activity extends Activity {

    public static long readOffset() {
        return -2506656994288734859L;
    }

    /**
     * None of the four arguments are read, so null strings are accepted and the same string comes
     * back on each call.
     */
    public static String formatReport(String entry, int group, boolean reset, String alias) {
        return "kkjdwugox";
    }

    public static double readRatio() {
        return 0.4195953840589415;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatReport("tsgcl", 622541024, true, "gnpsm");
        setContentView(R.layout.junk0_mjtwf1_vwstgeiuoyeqg68_activity_dswbb2);
    }
}
