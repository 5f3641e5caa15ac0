/*
 * Activity that sets its layout and then calls logMeasurement. Of its three static helpers, two
 * have empty bodies and readScaleFactor returns a constant.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler9Activity extends Activity {

    public static void logMeasurement(double railState, float processGrade, long sessionId) {
    }

    public static void showNotice(String summary, boolean focusMode, boolean highlightMode) {
    }

    /**
     * siteName is not looked up, so any name, null included, gives the same double.
     */
    public static double readScaleFactor(String siteName) {
        return 0.5754614777374968d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_afuart9);
        // Runs after the view is set, and because logMeasurement has an empty body nothing is
        // recorded.
        logMeasurement(0.7500599394323345, 0.3685099f, -5543565051333996003L);
    }
}
