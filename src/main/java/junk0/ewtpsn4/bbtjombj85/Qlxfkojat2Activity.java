/*
 * Loads its layout and then records a step through a method with an empty body, so the step text
 * and width leave no trace.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qlxfkojat2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_qlxfkojat2);
        recordStep("vcmbnnbb", 211494657);
    }
    public static void recordStep(String step, int maxWidth) { }
}
