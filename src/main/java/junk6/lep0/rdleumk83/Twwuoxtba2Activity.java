/*
 * Calls pulseInterval, then sets the screen's view from a layout resource. pulseInterval returns
 * 7871906402775932810L for any timestamp and ratio.
 */
package junk6.lep0.rdleumk83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Twwuoxtba2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseInterval(6469858108261586661L, 0.56450576f);
        setContentView(R.layout.junk6_lep0_rdleumk83_activity_twwuoxtba2);
    }

    public static long pulseInterval(long timestamp, float ratio) {
        return 7871906402775932810L;
    }
}
