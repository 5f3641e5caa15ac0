/*
 * Activity that calls an empty print helper and then inflates its layout; the scale helper is not
 * called.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sginqyhxh7Activity extends Activity {

    public static void printPage(String tag, boolean danger) {
    }

    /**
     * Returns a fixed double for any paper type.
     */
    public static double printScale(float paperType) {
        return 0.3464119669902159d;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        printPage("ifws", false);
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_sginqyhxh7);
    }
}
