/*
 * Activity that calls convertUnit with a fixed size before setting its layout.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qmkwmetw4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.7857534873114329);

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_qmkwmetw4);
    }

    /**
     * Returns one fixed double; both strings may be null since neither is read.
     */
    public static double computeDelta(String breakCount, int endValue,
                                      String errorBuildId) {
        return (0.738328779700737);
    }

    /**
     * Gives the same float for every size, so no unit conversion is applied.
     */
    public static float convertUnit(double size) {
        return (0.4872071f);
    }
}
