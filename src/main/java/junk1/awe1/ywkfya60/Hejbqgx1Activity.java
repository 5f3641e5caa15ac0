/*
 * Shows this screen's layout on creation after one helper call. None of the three static helpers
 * reads its arguments; two return fixed floats and updateReading has an empty body.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hejbqgx1Activity extends Activity {

    public static float getFactor(float frequency) {
        return 0.36991417F;
    }
    public static void updateReading(int yearBuilt, boolean luxury, double age, int mileage) {
    }
    public static float computeDistance(double latitude, int longitude, float altitude) {
        return 0.9778088F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned distance is not kept.
        computeDistance(0.8973862428148572, -836095558, 0.20263392F);

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_hejbqgx1);
    }
}
