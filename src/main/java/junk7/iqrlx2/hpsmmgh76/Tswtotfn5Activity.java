/*
 * Calls logReading with a fixed reading before inflating its layout; logReading writes nothing and
 * returns one constant long whatever the value, unit or recent value.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tswtotfn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logReading(-226113297,"kwdwxip",0.3865089943913398);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_tswtotfn5);
    }

    public static long logReading(int rawValue, String unit, double recent) {
        return -5728192306906136002L;
    }
}
