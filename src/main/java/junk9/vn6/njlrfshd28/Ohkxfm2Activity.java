/*
 * Activity whose onCreate only calls the superclass and inflates one layout; it calls no helper.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ohkxfm2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_ohkxfm2);
    }
    /**
     * Returns the same string for any limit.
     */
    public static String formatPrefix(float limit) {
        return "spf";
    }
}
