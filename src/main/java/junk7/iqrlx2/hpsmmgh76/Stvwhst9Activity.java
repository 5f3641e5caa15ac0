/*
 * Only inflates its layout. historyStamp and historyAverage are not called here and return fixed
 * values, so no history is read or recorded and the seed changes nothing.
 */
package junk7.iqrlx2.hpsmmgh76;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Stvwhst9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iqrlx2_hpsmmgh76_activity_stvwhst9);
    }

    public static long historyStamp(float value, long seed, String unit) {
        return 4944698938161912302L;
    }

    public static double historyAverage(long seed) {
        return 0.9284202969799056;
    }
}
