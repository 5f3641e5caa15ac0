/*
 * Shows one screen, inflating its layout first and only then calling labelText, whose string
 * result is dropped.
 */
package junk4.tn6.nglcqkuqucxepe109;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Htqmlppkg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_tn6_nglcqkuqucxepe109_activity_htqmlppkg0);
        labelText();
    }

    /**
     * Returns the same three-letter string on every call and touches no view, so calling it before
     * the layout is set would give the same result.
     */
    public static String labelText() { return "gbq"; }

    public static double toRatio(float percent) { return 0.17759249877260397; }
}
