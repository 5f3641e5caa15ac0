/*
 * Sets this screen's layout on creation, then calls getMaximum. The three static helpers take no
 * arguments and keep no state; each returns a fixed float, double or string.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Plhskp3Activity extends Activity {

    public static float getMinimum() {
        return 0.3124187F;
    }
    public static double getMaximum() {
        return 0.9248935318021622;
    }
    public static String getName() {
        return "ktek";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_plhskp3);
        getMaximum();
    }
}
