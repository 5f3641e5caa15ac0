/*
 * Shows this screen's layout on creation after calling getIndex. Each of the four static helpers
 * returns a fixed value whatever its arguments: isValid yields true and the others a fixed number.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mepixcr11Activity extends Activity {

    public static int getIndex() {
        return 1023235079;
    }
    public static boolean isValid(boolean brushed, long length, float width) {
        return true;
    }
    public static int getCode(boolean geometry, float height, double weight, String operator) {
        return 747496124;
    }
    public static long getSeed() {
        return 5168021335865021091L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The value is not kept.
        getIndex();

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_mepixcr11);
    }
}
