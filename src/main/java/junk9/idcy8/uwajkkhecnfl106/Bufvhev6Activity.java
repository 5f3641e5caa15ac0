/*
 * Displays a fixed layout on creation; the static getter it calls first ignores its argument and
 * returns the same constant every time.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bufvhev6Activity extends Activity {

    public static int getCode(boolean b) {
            return -670706363;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getCode(true);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_bufvhev6);
    }
}
