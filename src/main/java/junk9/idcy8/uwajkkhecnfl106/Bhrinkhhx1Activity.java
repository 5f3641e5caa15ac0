/*
 * Shows a fixed layout when the activity is created, after calling setFlag, a static method with
 * an empty body that changes nothing.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bhrinkhhx1Activity extends Activity {

    public static void setFlag(boolean b) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setFlag(false);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_bhrinkhhx1);
    }
}
