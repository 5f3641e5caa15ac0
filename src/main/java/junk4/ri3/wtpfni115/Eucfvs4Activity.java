/*
 * Activity that shows its layout and then calls toDurationMillis, dropping the result. That method
 * returns one constant for any offset, including NaN or infinity.
 */
package junk4.ri3.wtpfni115;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eucfvs4Activity extends Activity {


    public static long toDurationMillis(double offset) {
        return 1105297897662450726l;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ri3_wtpfni115_activity_eucfvs4);
        toDurationMillis(0.8699362638849774);
    }
}
