/*
 * Screen that calls hashKey and then inflates its layout; hashKey returns one fixed long, so equal
 * and different inputs give the same key.
 */
package junk2.wuhujf4.giyiiqn13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gxxmqsaeg10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        hashKey(0.13731558604969918, "joejgope", 0.100314915f);
        setContentView(R.layout.junk2_wuhujf4_giyiiqn13_activity_gxxmqsaeg10);
    }

    public static long hashKey(double key, String value, float scale) {
        return 8685427254445744852L;
    }
}
