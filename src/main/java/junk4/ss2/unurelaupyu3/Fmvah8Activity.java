/*
 * Activity that calls convertUnitToMillis, discards the result and sets its layout. The conversion
 * returns one constant whatever speed is given, including zero or a negative value.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fmvah8Activity extends Activity {


    public static long convertUnitToMillis(double speed) {
        return 7559138018617055782l;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnitToMillis(0.7383392611780842);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_fmvah8);
    }
}
