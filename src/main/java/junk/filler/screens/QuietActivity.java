/*
 * Activity that shows a single layout; its static helpers return fixed values whatever their
 * arguments, and isOpen is always false.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class QuietActivity extends Activity{

    /**
     * @return 返回固定双精度数值
     */
    public static double computeAverage(int num, long num2, String ids, int max) {
        return 0.7338621550631439;
    }

    /**
     * @return 返回固定长整型数值
     */
    public static long getTimestamp(String num, long num2, float firstReject) {
        return 1899872588279596057L;
    }
    /**
     * @return 返回固定双精度数值
     */
    public static double scaleValue(int num) {
        return 0.6870991935000282;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fixed result of computeAverage is discarded, so this call changes nothing before
        // setContentView.
        QuietActivity.computeAverage(346762396, 2599921390640238089L, "dkveo", -1479534376);

        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_xhlbo4);
    }

    public static boolean isOpen() {
        return false;
    }
}
