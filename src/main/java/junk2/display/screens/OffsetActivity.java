/*
 * On creation it calls measureOffset, which ignores both arguments and returns one fixed double
 * that is discarded here, then sets this screen's fixed layout.
 */
package junk2.display.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class OffsetActivity extends Activity {

    public static double measureOffset(String size, long flag) {
        return 0.04681241218570953;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        measureOffset("lhnffvhk", 3349036780179489254L);

        setContentView(R.layout.junk2_klyp5_jtbbrebenbpcqo78_activity_arvtwywp0);
    }
}
