/*
 * Calls getUnitLabel with fixed arguments before setting the avqetrbl6 layout.
 */
package junk9.og2.unnneujrvjy53;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Avqetrbl6
 *
 */
public class Avqetrbl6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getUnitLabel(true,0.7334575234940225);
        setContentView(R.layout.junk9_og2_unnneujrvjy53_activity_avqetrbl6);
    }

    /**
     * The label depends on neither metric nor value; every call returns the same string.
     */
    public static String getUnitLabel(boolean metric, double value){
        return "sqxqkwg";
    }
}
