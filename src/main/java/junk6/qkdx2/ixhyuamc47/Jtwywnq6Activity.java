/*
 * Activity with three static detail helpers that each ignore their inputs and return a constant;
 * onCreate calls only the first before inflating its layout.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jtwywnq6Activity extends Activity {

    public static long detailStamp(String device) {
        return 6540450838483658273L;
    }

    /**
     * Returns the same double whether inches is true or false.
     */
    public static double detailRatio(String type, long weight, boolean inches) {
        return 0.7116901267677737d;
    }

    public static float detailWeight(int index, String text, long base, int pad) {
        return 0.21126926f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        detailStamp("genjpmeq");
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_jtwywnq6);
    }
}
