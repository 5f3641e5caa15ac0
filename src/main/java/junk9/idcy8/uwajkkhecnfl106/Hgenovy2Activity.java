/*
 * Displays a fixed layout on creation, first calling getStamp, whose constant result is not kept,
 * so the order of the two calls does not change what is shown.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hgenovy2Activity extends Activity {

            public static long getLimit() {
            return -523244782821414373L;
        }

                   public static float getThreshold(int i) {
            return 0.44499207f;
        }

                   /**
                    * Returns the same value whatever the tag, flag, ratio or count, so a null tag
                    * causes no error.
                    */
                   public static double getWeight(String tag, boolean enabled, double ratio, int count) {
            return 0.8461059229339163;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStamp();
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_hgenovy2);
    }

    /**
     * Empty body; both flags are ignored and no state is stored.
     */
    public static void setEnabled(boolean enabled, boolean flag) {
        }

    public static long getStamp() {
        return 609066174502724044L;
    }
}
