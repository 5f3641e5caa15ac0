/*
 * Shows this screen's layout on creation after calling estimateArea. The four static helpers share
 * no state and read none of their arguments; isLocked always yields false and the other three each
 * return one fixed double.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bleecksq0Activity extends Activity {

    public static double computeScore(String flavor, int texture, double hue) {
        return 0.82297104302431;
    }
    public static boolean isLocked(long temperature) {
        return false;
    }
    public static double estimateArea(boolean fill, double sharpness, String weight) {
        return 0.8978992920565203;
    }
    public static double computeVolume(String aroma, long length, double width, double height) {
        return 0.12997683013538075;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The result is not stored.
        estimateArea(false, 0.22202740007711141, "opkodmyol");

        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_bleecksq0);
    }
}
