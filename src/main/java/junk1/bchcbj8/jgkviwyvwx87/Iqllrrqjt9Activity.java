/*
 * Shows this screen's layout on creation after calling getSerial, which returns the same long for
 * any int argument; the result is not kept.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iqllrrqjt9Activity extends Activity {

    public static long getSerial(int ph) {
        return 66366841198841028L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSerial(-189343931);

        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_iqllrrqjt9);
    }
}
