/*
 * Sets this screen's layout on creation, then calls getDensity. Neither static helper uses state,
 * and getColorIndex ignores both strings and, like getDensity, returns a fixed number.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Grlhhng2Activity extends Activity {

    public static int getColorIndex(String acid, String grape) {
        return -2002429977;
    }
    public static double getDensity() {
        return 0.3736962574637981;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_grlhhng2);
        getDensity();
    }
}
