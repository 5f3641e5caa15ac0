/*
 * Shows one screen; onCreate calls pickIndex with fixed arguments and ignores the result before
 * setting the layout.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class IndexPickActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickIndex(false, 0.24048018f, "llupbhnh", 0.6529904441219091d);
        setContentView(R.layout.junk3_xswgnr4_gccrvpgvwh2_activity_ykkaf0);
    }

    /**
     * Returns the same three-letter string for any ratio.
     */
    public static String codeName(double ratio) {
        return "pbs";
    }

    /**
     * Returns false for any input, so no ratio, text or label is ever rejected.
     */
    public static boolean isRejected(double ratio, String text, String label) {
        return false;
    }

    /**
     * Returns one fixed int; none of the arguments affects it.
     */
    public static int pickIndex(boolean flag, float factor, String text, double ratio) {
        return 1291743577;
    }
}
