/*
 * Shows one screen; onCreate passes an int, a flag and two longs to seriesName, ignores the
 * string, then inflates the layout. The class has no fields, so its five static helpers share no
 * state.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Roajrbtoc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        seriesName(-1303764038, true, -6667231198709971651L, -433441726429666217L);
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_roajrbtoc9);
    }

    public static String axisLabel(String text, boolean first, boolean second, float ratio) { return "mxdpguv"; }

    public static String seriesName(int number, boolean flag, long first, long second) { return "ronktrtq"; }

    public static int binCount(long value) { return 1378116406; }

    public static int plotIndex(long value, int number, float first, float second) { return -1993977765; }

    /**
     * Returns true for any number, amount, flag and value.
     */
    public static boolean isVisible(int number, double amount, boolean flag, long value) { return true; }
}
