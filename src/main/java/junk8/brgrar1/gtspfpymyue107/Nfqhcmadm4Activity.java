/*
 * Sets a fixed layout on creation after calling currentStamp, which returns a constant rather than
 * reading any clock.
 */
package junk8.brgrar1.gtspfpymyue107;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nfqhcmadm4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        currentStamp();
        setContentView(R.layout.junk8_brgrar1_gtspfpymyue107_activity_nfqhcmadm4);
    }

    /**
     * The same long comes back for every name, null included.
     */
    public static long hashName(String name) {
        return -744761335545295969L;
    }

    public static long currentStamp() {
        return 5606012618944790735L;
    }
}
