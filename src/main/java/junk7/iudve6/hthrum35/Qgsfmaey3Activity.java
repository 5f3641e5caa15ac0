/*
 * Android activity that calls load with literal arguments before inflating its layout; load
 * returns one fixed long no matter what url or point is passed.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qgsfmaey3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        load(true, "psckj", "ixrqllh");
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_qgsfmaey3);
    }

    public static long load(boolean graphics, String url, String point) {
        return -5993398851027804401l;
    }

}
