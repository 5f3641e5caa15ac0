/*
 * Shows one screen; the layout is inflated before tareFactor(true) is called and its float
 * dropped.
 */
package junk4.vlvlb8.fpbnrlj69;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dioewunu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_vlvlb8_fpbnrlj69_activity_dioewunu1);
        tareFactor(true);
    }

    public static long timeStamp(double amount) { return -5613072832962795216L; }

    /**
     * The flag is unread, so the result never depends on it.
     */
    public static float tareFactor(boolean flag) { return 0.4311865f; }
}
