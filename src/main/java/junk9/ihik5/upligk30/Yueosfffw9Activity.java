/*
 * Displays a fixed layout on creation after calling getDuration, which returns a constant.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yueosfffw9Activity extends Activity {

                   public static long getDuration() {
            return 3098834931621603381L;
        }

                   /**
                    * Empty body; the limit values are not stored, so later getters are unaffected.
                    */
                   public static void setLimit(long l, int i, float f, int i2) {
        }

                   /**
                    * Same result for every input, null strings included.
                    */
                   public static double getQuality(int i, String s, String s2, double d) {
            return 0.8606991373714398;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getDuration();
        setContentView(R.layout.junk9_ihik5_upligk30_activity_yueosfffw9);
    }
}
