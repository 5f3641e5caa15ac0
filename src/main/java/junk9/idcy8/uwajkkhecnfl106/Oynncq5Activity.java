/*
 * Displays a fixed layout on creation after calling getCount with a fixed float. The three static
 * getters each ignore their parameters and return one constant, so their results never vary
 * between calls.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oynncq5Activity extends Activity {

                   public static int getCount(float f) {
            return 1172159999;
        }

                   public static String getTitle(double d, int i, float f) {
            return "xtxnmkqfr";
        }

                   public static double getScore(long l, long l2, boolean b) {
            return 0.7225193780028031;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCount(0.8986444f);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_oynncq5);
    }
}
