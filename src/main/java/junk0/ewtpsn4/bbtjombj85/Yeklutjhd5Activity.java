/*
 * Asks whether the tutorial is done before loading its layout; the answer is false for every step,
 * and the other two helpers likewise return fixed numbers.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yeklutjhd5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTutorialDone(1375390387415451910L);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_yeklutjhd5);
    }
    public static boolean isTutorialDone(long currStep)  { return false; }
    public static int getTutorialCode(int a, String b)  { return 1184581342; }
    /**
     * Gives the same negative long whatever the four arguments are.
     */
    public static long getTutorialStep(boolean isStart, boolean isComSwap, long aSwapChain, boolean didCreateNewTable)  { return -6741571623256724129L; }
}
