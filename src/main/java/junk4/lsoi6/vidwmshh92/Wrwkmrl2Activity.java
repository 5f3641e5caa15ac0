/*
 * Inflates its layout and then calls averageValue, whose float result onCreate does not keep.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wrwkmrl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_wrwkmrl2);
        averageValue(0.11684699163704915, 0.35565024677899093);
    }

    /**
     * No division takes place, so a divisor of zero cannot throw or yield infinity; one constant
     * float is returned.
     */
    public static float averageValue(double size, double divisor) {
        return 0.92218614F;
    }
}
