/*
 * Sets this screen's layout on creation, then calls getHeight, which ignores all four arguments
 * and returns a fixed float; the value is not kept.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Worinsrv4Activity extends Activity {

    public static float getHeight(String oxygen, boolean brightness, double substance, double drag) {
        return 0.4282446F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_worinsrv4);
        getHeight("umyxqgrxg", false, 0.1918750304634731, 0.6485506270851948);
    }
}
