/*
 * Activity that inflates a single layout on create; its static helpers ignore their arguments,
 * either returning constants or doing nothing.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class PadActivity extends Activity {
    /**
     * 空方法，不做任何处理。
     */
    public static void configure(int animId, boolean isFadeIn, int duration,
                                 double startScale) {
    }

    /**
     * 返回一个整数值。
     *
     * @param hasParam 是否有参数的布尔值
     * @param input    输入的字符串
     * @return 返回一个固定的整数值-439826147
     */
    public static int parseCode(boolean hasParam, String input) {
        return -439826147;
    }

    /**
     * 返回一个浮点数值。
     *
     * @return 固定返回0.1141929f
     */
    public static float computeScale(float scale, int width, long duration) {
        return 0.1141929F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // configure is empty, so these arguments are never applied to any animation or timing;
        // only setContentView changes the screen.
        PadActivity.configure(-645915644, false, 1829128420, 0.4722012805107161);
        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_bxryuvk7);
    }
}
