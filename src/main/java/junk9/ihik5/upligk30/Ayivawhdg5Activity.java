/*
 * Displays a fixed layout on creation after calling isExpired, whose result is not kept. The
 * static helpers ignore their arguments.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ayivawhdg5Activity extends Activity {

                   /**
                    * Returns true for any value, so every input counts as expired.
                    */
                   public static boolean isExpired(long l) {
            return true;
        }

                   /**
                    * Empty body; a null string or any numbers passed in are ignored.
                    */
                   public static void notifyUser(float f, double d, String s, int i) {
        }

                   public static int getRetryCount(boolean b, String s) {
            return 632936185;
        }

                   public static float getTolerance(double d) {
            return 0.5508304f;
        }

                   public static double getDensity() {
            return 0.9186167299093329;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isExpired(7416380776248254808L);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_ayivawhdg5);
    }
}
