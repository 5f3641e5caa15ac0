/*
 * Android activity that calls getAmount before inflating its layout; getAmount and getPercent each
 * return a fixed double whatever key, description or tag they receive.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xbocw9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAmount(false, "nsaxtkq", -842460453);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_xbocw9);
    }

    public static double getPercent(long expires, String description, String tag) {
        return 0.6326749314918141d;
    }

    public static double getAmount(boolean transparent, String key, int accuracy) {
        return 0.07654885364610053d;
    }

}
