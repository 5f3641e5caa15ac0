/*
 * Activity that inflates its layout in onCreate and then calls readSerial; all three static
 * helpers return constants regardless of their arguments.
 */
package junk2.en6.bxnffbonm99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sgysdke4Activity extends Activity {

    public static long readSerial() {
        return -2097466700621790229L;
    }
    
    /**
     * Reads none of its inputs, so a null text is accepted and the result is always the same fixed
     * long.
     */
    public static long sumCounts(double value, String text, int count) {
        return -3231779147897024303L;
    }
    
    public static String formatSummary(int count, int otherCount, boolean flag) {
        return "npiswekfkv";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_en6_bxnffbonm99_activity_sgysdke4);
        readSerial();
    }
}
