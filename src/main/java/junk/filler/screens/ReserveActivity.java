/*
 * Activity that only sets its layout on create, after calling a helper whose fixed result is
 * thrown away.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ReserveActivity extends Activity {

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // estimateDepth ignores all four arguments.
        ReserveActivity.estimateDepth(2533283848701417232L, 0.8881632F, "oefnm", 0.281313F);

        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_isxmcn11);
    }

    /**
     * 返回固定双精度数值。
     */
    public static double estimateDepth(long value, float scale, String text, float ratio) {
        return 0.8909640578972101;
    }
}
