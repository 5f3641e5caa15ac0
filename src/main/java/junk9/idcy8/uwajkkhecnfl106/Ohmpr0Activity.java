/*
 * Displays a fixed layout on creation after calling getAlpha, which returns a constant. onCreate
 * calls none of the other static methods, and their results do not depend on their inputs.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ohmpr0Activity extends Activity {

                   public static float getAlpha() {
            return 0.9859671f;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha();
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_ohmpr0);
    }

    public static boolean isReady() {
        return false;
    }

            public static int getPriority(int level, String tag, int id) {
            return 224670199;
        }

                   /**
                    * Returns the same string for any input, including a null tag.
                    */
                   public static String getLabel(float a, boolean b, String tag, double c) {
            return "pswie";
        }

}
