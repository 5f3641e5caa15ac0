/*
 * Displays a fixed layout on creation after calling isReachable, whose result is not kept. The
 * static helpers store nothing, so reset has no state to clear.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ymrsgqqq12Activity extends Activity {

                   public static void reset() {
        }

                   public static float getWeightFactor(int i, long l, boolean b, double d) {
            return 0.3573318f;
        }

                   public static boolean isRunning(double d, boolean b, String s, long l) {
            return true;
        }

                   /**
                    * Returns true for any string, number or flag, so every target counts as
                    * reachable.
                    */
                   public static boolean isReachable(String s, long l, boolean b) {
            return true;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReachable("txftrog", -7194446733127728997L, false);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_ymrsgqqq12);
    }
}
