/*
 * Displays a fixed layout on creation, then calls getVersion; it returns a constant, so calling it
 * after setContentView rather than before changes nothing.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Roocs7Activity extends Activity {

    public static String getTag() {
            return "leyld";
    }

            public static int getVersion() {
                return 1354965621;
            }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_roocs7);
        getVersion();
    }
}
