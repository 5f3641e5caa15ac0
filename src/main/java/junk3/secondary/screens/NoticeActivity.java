/*
 * Shows one screen; onCreate calls logNotice with a fixed string before inflating the layout.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class NoticeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logNotice("xisg");
        setContentView(R.layout.junk3_xswgnr4_gccrvpgvwh2_activity_avyah4);
    }

    /**
     * Empty body, so nothing is written anywhere.
     */
    public static void logNotice(String text) {
    }

    /**
     * Returns the same int whether flag is true or false.
     */
    public static int priorityLevel(boolean flag) {
        return 179914309;
    }
}
