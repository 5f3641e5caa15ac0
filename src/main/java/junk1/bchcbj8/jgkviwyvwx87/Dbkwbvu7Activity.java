/*
 * Shows this screen's layout on creation after calling getGain. Both static helpers ignore their
 * single argument and return a fixed float, and getGain's result is not kept.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dbkwbvu7Activity extends Activity {

    public static float getGain(int id) {
        return 0.24571645F;
    }
    public static float getOffsetValue(double pathLength) {
        return 0.7187792F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getGain(-1217535178);

        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_dbkwbvu7);
    }
}
