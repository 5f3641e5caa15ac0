/*
 * Displays a fixed layout on creation, then passes fixed values to logEvent, which has an empty
 * body and records nothing.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Agkvgim0Activity extends Activity {

                   public static float getScale(int i, int i1, double d, int i2) {
            return 0.80295604f;
        }

                   /**
                    * Returns false for every input, so callers branching on it always take the
                    * false path.
                    */
                   public static boolean isValid(float f, int i, float f2) {
            return false;
        }

                   public static void logEvent(String s, long l, float f, int i) {
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_agkvgim0);
        logEvent("ywtrjltsd", 8086635484332302386L, 0.6444111f, -566985025);
    }
}
