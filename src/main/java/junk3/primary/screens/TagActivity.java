/*
 * Shows one screen; onCreate calls buildTag with fixed arguments and discards the string before
 * inflating the layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TagActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(-4623012279193343101L, true, true, 739229891);
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_uxeftkqsr10);
    }

    /**
     * Returns the same short string for any stamp, flags or count.
     */
    public static String buildTag(long stamp, boolean flag, boolean enabled, int count) {
        return "uetu";
    }
}
