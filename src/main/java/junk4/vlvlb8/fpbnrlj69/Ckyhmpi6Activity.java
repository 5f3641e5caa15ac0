/*
 * Shows one screen: it inflates the layout, then calls applyOffset with a fixed double.
 */
package junk4.vlvlb8.fpbnrlj69;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ckyhmpi6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vlvlb8_fpbnrlj69_activity_ckyhmpi6);
        applyOffset(0.4598061388376711);
    }

    /**
     * Empty body, so any offset, NaN included, is accepted and changes nothing.
     */
    public static void applyOffset(double offset) {}
}
