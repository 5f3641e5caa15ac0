/*
 * Creates the enoqa5 screen by calling prepareData, which does nothing, before setting the layout.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Enoqa5
 *
 */
public class Enoqa5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        prepareData();
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_enoqa5);
    }

    /**
     * Returns the same string for any text and id; a null text is not dereferenced.
     */
    public static String buildLabel(String text, long id){
        return "cukgvvgym";
    }

    public static void prepareData(){

    }
}
