/*
 * Shows this screen's layout on creation after calling getBias, which takes no arguments and
 * returns a fixed float that is not stored.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jtidgaqfe10Activity extends Activity {

    public static float getBias() {
        return 0.5286841F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBias();
        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_jtidgaqfe10);
    }
}
