/*
 * Displays a fixed layout on creation, then calls getKeyword with fixed numbers. The static
 * helpers hold no state and return constants.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oiceuo6Activity extends Activity {

                   /**
                    * Returns false for every width and height, zero and negative sizes included.
                    */
                   public static boolean isOpen(int width, int height) {
            return false;
        }

                   /**
                    * Ignores all inputs; a null string is never read.
                    */
                   public static long getTimestamp(float f, String s, double d, int i) {
            return -8259367130648246131L;
        }

                   public static String getKeyword(long l, double d, double d2) {
            return "uxchhdba";
        }

                   public static double getProgress() {
            return 0.6306290458061816;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_oiceuo6);
        getKeyword(-8316784983287024702L, 0.10033756974674635, 0.6160624374367835);
    }
}
