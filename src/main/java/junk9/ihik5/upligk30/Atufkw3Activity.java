/*
 * Displays a fixed layout on creation, then calls getEndTime with fixed arguments. Both time
 * getters ignore their inputs and return constants, so no start or end time is computed from
 * anything.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Atufkw3Activity extends Activity {

                   public static long getStartTime(double d, double d2, float f) {
            return 2676440168258294626L;
        }

                   public static long getEndTime(long l, boolean b, float f) {
            return -773360949965440720L;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_atufkw3);
        getEndTime(5778869452878836725L, false, 0.35304832f);
    }
}
