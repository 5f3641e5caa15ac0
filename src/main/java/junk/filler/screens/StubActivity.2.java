package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class StubActivity extends Activity {
    /**
     * 返回固定双精度数值。
     */
    public static double computeRatio(float height, float top, int query) {
        return 0.12890908395675915;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StubActivity.computeRatio(0.7879048F, 0.08123207F, 147000369);

        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_ssifakfdw6);
    }
}
