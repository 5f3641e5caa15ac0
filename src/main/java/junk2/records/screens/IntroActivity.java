/*
 * Calls showIntro, which has an empty body, before setting this screen's fixed layout. setPage and
 * saveConsent also do nothing, so no page index or consent value is kept between calls.
 */
package junk2.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class IntroActivity extends Activity {

    public static void setPage(int counter) {
        // no-op
    }

    public static double getSkipDelay(boolean a) {
        return 0.7673582239385013;
    }

    public static void showIntro() {
        // no-op
    }

    public static void saveConsent(boolean counter, String b, String ymd, long sampleCount) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        showIntro();

        setContentView(R.layout.junk2_kvjb2_wcbchxtfskk86_activity_ffnlnlll4);
    }
}
