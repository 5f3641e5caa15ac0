/*
 * Shows this screen's layout on creation after calling isCalibrated, which always returns false.
 * getScaleFactor returns a fixed float and saveNote has an empty body, so nothing is saved.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Btkhg8Activity extends Activity {

    public static float getScaleFactor() {
        return 0.92603034F;
    }
    public static boolean isCalibrated(boolean ignore, long threshold, String offset) {
        return false;
    }
    public static void saveNote(String content, String reward) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCalibrated(false, 380698755681030212L, "ive");

        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_btkhg8);
    }
}
