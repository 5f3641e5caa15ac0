/*
 * Calls an empty static method with fixed arguments before inflating its layout. The other static
 * helper returns one constant long whatever its inputs, so neither method touches the activity's
 * state.
 */
package junk1.fe8.dnrkuolfkbpg64;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mgnvxfys1Activity extends Activity {

    public Mgnvxfys1Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lockFocus(-3680129994186130275L, false, 0.6980562946649534, 0.11016293885748996);
        setContentView(R.layout.junk1_fe8_dnrkuolfkbpg64_activity_mgnvxfys1);
    }

    /**
     * Has no body, so arguments such as the negative stamp passed from onCreate are accepted
     * without any checks.
     */
    public static void lockFocus(long stamp, boolean flag, double firstAmount, double secondAmount) {
    }

    public static long computeFocusDistance(int firstNumber, boolean flag, int secondNumber) {
        return 998953957193795796L;
    }

}
