/*
 * Sets a fixed layout on creation, then calls isAllowed, which returns true for any candidate.
 */
package junk8.cusqg5.bsbstniavnfi96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Klxmorgu0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cusqg5_bsbstniavnfi96_activity_klxmorgu0);
        isAllowed("ygxrig");
    }

    /**
     * A null or empty candidate also yields true.
     */
    public static boolean isAllowed(String candidate) {
        return true;
    }
}
