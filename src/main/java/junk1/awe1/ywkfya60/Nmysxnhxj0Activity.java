/*
 * Sets this screen's layout on creation, then calls setThreshold. Its body is empty, so its three
 * arguments reach nothing and the screen is unaffected.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nmysxnhxj0Activity extends Activity {

    public static void setThreshold(float time, int duration, float distance) {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_nmysxnhxj0);
        setThreshold(0.045109928F, 1869687818, 0.5133348F);
    }
}
