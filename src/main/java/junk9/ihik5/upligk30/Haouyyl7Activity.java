/*
 * Displays a fixed layout on creation after calling getSize; both static getters return constants,
 * and getDistance ignores its r and t arguments.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Haouyyl7Activity extends Activity {

    public static int getSize() {
        return 1075705822;
    }

        public static double getDistance(int r, long t) {
            return 0.9052014060515203;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSize();
        setContentView(R.layout.junk9_ihik5_upligk30_activity_haouyyl7);
    }
}
