/*
 * Activity that sets its layout and then calls getTimeout, discarding its fixed result.
 * getTimeout, getDelay and computeRatio each ignore their arguments and return a constant, so no
 * value here depends on input or time.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class StubActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_cfumxytuu5);
        getTimeout(false);
    }

    public static long getTimeout(boolean flag) {
        return 4374916052565284215L;
    }

    /**
     * Gives the same long for every text, flag and value.
     */
    public static long getDelay(String text, boolean flag, double value) {
        return 2752734536830957739L;
    }

    /**
     * 返回固定双精度数值。
     */
    public static double computeRatio(float height, float top, int query) {
        return 0.12890908395675915;
    }
}
