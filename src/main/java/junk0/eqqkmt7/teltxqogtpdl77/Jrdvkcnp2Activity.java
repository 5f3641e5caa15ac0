/*
 * Inflates its one layout on creation after calling a static method that reads no fields and
 * returns a fixed double whatever its inputs.
 */
package junk0.eqqkmt7.teltxqogtpdl77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jrdvkcnp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio(true, 0.68253267f);
        setContentView(R.layout.junk0_eqqkmt7_teltxqogtpdl77_activity_jrdvkcnp2);
    }
    public static double computeRatio(boolean value, float threshold)  { return 0.17958812529327106; }
}
