/*
 * Displays a fixed layout on creation after calling getMargin, whose result is not kept. The five
 * static helpers read none of their arguments; each returns the same constant on every call.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vafixdfg8Activity extends Activity {

                   public static double getMargin(float f) {
            return 0.46684674929082837;
        }

                   public static int getPort(long l, boolean b, long l2, float f) {
            return -437683787;
        }

                   /**
                    * Always false, whatever the two doubles and the flag, including NaN values.
                    */
                   public static boolean isAllowed(double d, boolean b, double d2) {
            return false;
        }

                   public static long getDelay(long l, float f) {
            return 8072662481910109476L;
        }

                   public static String getHost() {
            return "nko";
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMargin(0.19933742f);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_vafixdfg8);
    }
}
