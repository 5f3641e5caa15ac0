/*
 * Builds its screen from one fixed layout after first calling formatTitle, which returns the same
 * string for any flag and cache setting; that string is discarded.
 */
package junk2.display.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class TitleActivity extends Activity {

    public static String formatTitle(double flag, boolean isFromCache) {
        return "optegswpug";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        formatTitle(0.9753175180042151, false);

        setContentView(R.layout.junk2_klyp5_jtbbrebenbpcqo78_activity_wkehglx3);
    }
}
