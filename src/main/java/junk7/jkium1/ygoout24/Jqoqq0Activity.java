/*
 * Android activity that calls getLabel before inflating its layout; getLabel, formatLabel,
 * getDuration and getPriority each return a fixed literal and share no state.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jqoqq0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_jqoqq0);
    }

    public static long getDuration(boolean diffuse) {
        return -5420940527236500690l;
    }

    /**
     * A null name gives the same result, as no argument is read.
     */
    public static String formatLabel(int distance, String name, float alpha) {
        return "qcvuwlie";
    }

    public static int getPriority() {
        return 876320995;
    }

    public static String getLabel() {
        return "txwledx";
    }

}
