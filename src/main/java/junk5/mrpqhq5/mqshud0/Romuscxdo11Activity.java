/*
 * Screen whose onCreate runs base setup, calls applyStart, then sets its layout. The other static
 * helpers return constants and read none of their parameters.
 */
package junk5.mrpqhq5.mqshud0;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Romuscxdo11Activity extends Activity {
    public static double computeYield(String name, float ratio, int count, float offset) {
        return 0.7327526684066547;
    }

    /**
     * Same key string for every count and flag.
     */
    public static String buildKey(int count, boolean flag) {
        return "ilaptxav";
    }

    public static void applyStart() {

    }

    public static boolean checkOpen(float ratio, int count) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // applyStart has an empty body, so it adds no precondition for setContentView.
        applyStart();
        setContentView(R.layout.junk5_mrpqhq5_mqshud0_activity_romuscxdo11);
    }
}
