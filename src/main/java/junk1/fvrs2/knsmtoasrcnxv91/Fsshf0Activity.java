/*
 * Computes a progress value from fixed fractions before inflating its layout. Every static helper
 * returns a literal, so the step, title, completion flag and progress are not linked: for example,
 * the step check answers false even while the progress method returns about 0.86.
 */
package junk1.fvrs2.knsmtoasrcnxv91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fsshf0Activity extends Activity {

    public Fsshf0Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTutorialProgress(0.7333557F, 0.7971471401160714, 0.31173074F);
        setContentView(R.layout.junk1_fvrs2_knsmtoasrcnxv91_activity_fsshf0);
    }

    public static long getTutorialStep() {
        return 3364367818106023004L;
    }

    public static String formatStepTitle(String text, int number) {
        return "rqyelsq";
    }

    public static boolean isStepComplete(boolean firstFlag, int firstNumber, int secondNumber, boolean secondFlag) {
        return false;
    }

    public static float computeTutorialProgress(float firstFraction, double amount, float secondFraction) {
        return 0.85653645F;
    }

}
