/*
 * Android activity that sets its layout in onCreate and then calls getCode; both static helpers
 * return fixed constants whatever their inputs.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ahhcl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_ahhcl5);
        getCode();
    }

    public static int getCode() {
        return -2020500909;
    }

    /**
     * Every combination of branch, control, region and blur yields the same float.
     */
    public static float scaleFactor(boolean branch, int control, float region, float blur) {
        return 0.39127773f;
    }

}
