/*
 * Calls setUnitLabel, whose body is empty so neither the value nor the text is stored or shown,
 * and then inflates this screen's fixed layout.
 */
package junk2.display.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class UnitLabelActivity extends Activity {

    public static void setUnitLabel(double value, String count) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setUnitLabel(0.4607708526320615, "xyv");

        setContentView(R.layout.junk2_klyp5_jtbbrebenbpcqo78_activity_asbqyw6);
    }
}
