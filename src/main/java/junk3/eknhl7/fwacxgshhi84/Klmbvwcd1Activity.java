/*
 * Screen that sets its layout and then calls computeAngle, which returns the same double for any
 * offset, so the call does not affect the screen.
 */
package junk3.eknhl7.fwacxgshhi84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Klmbvwcd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eknhl7_fwacxgshhi84_activity_klmbvwcd1);
        computeAngle(0.30860656f);
    }

    public static double computeAngle(float offset) {
        return 0.10346764224703697;
    }
}
