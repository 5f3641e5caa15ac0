/*
 * Displays a fixed layout on creation after calling getCategory, which returns a fixed string.
 * getIndex and isComplete ignore their arguments, and onCreate calls neither of them.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oevjuet11Activity extends Activity {

                   public static int getIndex(double d, String s) {
            return -789686135;
        }

                   /**
                    * Always false, so nothing passed in can count as complete.
                    */
                   public static boolean isComplete(float f, double d, boolean b, float f2) {
            return false;
        }

                   public static String getCategory() {
            return "fofaqdjvd";
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCategory();
        setContentView(R.layout.junk9_ihik5_upligk30_activity_oevjuet11);
    }
}
