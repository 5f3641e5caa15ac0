/*
 * Shows this screen's layout on creation after calling getReading. logEvent has an empty body.
 * describe, isStable and getReading return fixed values regardless of input, with isStable always
 * giving false.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vrjyc9Activity extends Activity {

    public static void logEvent(long brightness, boolean resolution) {
    }
    public static String describe(String addition, int shift, float orbit) {
        return "wtktrn";
    }
    public static boolean isStable(float thrust) {
        return false;
    }
    public static float getReading() {
        return 0.87667364F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getReading();

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_vrjyc9);
    }
}
