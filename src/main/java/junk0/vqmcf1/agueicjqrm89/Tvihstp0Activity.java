/*
 * Inflates its layout, then calls readOffset and ignores the long it returns. Both static readers
 * return fixed values without reading any state or sensor.
 */
package junk0.vqmcf1.agueicjqrm89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tvihstp0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_vqmcf1_agueicjqrm89_activity_tvihstp0);
        readOffset();
    }

    public static float readSensitivity() {
        return 0.59569454F;
    }

    public static long readOffset() {
        return -1618765166256130504L;
    }

}
