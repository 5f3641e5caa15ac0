/*
 * Screen that calls renderNote and then inflates its layout; joinKey and renderNote return fixed
 * strings and isPositive returns false, so the inputs never shape the result.
 */
package junk3.eknhl7.fwacxgshhi84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rjnycx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderNote(true, 0.22527005104355535, true, -1005926410551415021L);
        setContentView(R.layout.junk3_eknhl7_fwacxgshhi84_activity_rjnycx2);
    }

    public static String joinKey(String left, String right, long seed) {
        return "rbk";
    }

    /**
     * Returns false even for positive values such as 1.0f.
     */
    public static boolean isPositive(float value) {
        return false;
    }

    public static String renderNote(boolean flag, double ratio, boolean enabled, long seed) {
        return "pepc";
    }
}
