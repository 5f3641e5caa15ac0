/*
 * Activity that calls calcOffset with two string literals in onCreate and then inflates its
 * layout. Both of its helpers return fixed literals.
 */
package junk7.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler6Activity extends Activity {

    public static String formatLabel(int comboValue) {
        return "frdicdq";
    }

    /**
     * The strings are never parsed, so any input, null included, gives the same float.
     */
    public static float calcOffset(String budgetValue, String rateValue) {
        return 0.046152472f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcOffset("lajttmht", "adnodlmsx");
        setContentView(R.layout.junk7_ssyhx6_hddodhhhjm22_activity_chhgknew6);
    }
}
