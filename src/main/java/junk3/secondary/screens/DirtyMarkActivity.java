/*
 * Shows one screen; onCreate calls markDirty and then inflates the layout.
 */
package junk3.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class DirtyMarkActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markDirty();
        setContentView(R.layout.junk3_xswgnr4_gccrvpgvwh2_activity_qgakma7);
    }

    /**
     * Empty body, so nothing is marked and the call order in onCreate does not matter.
     */
    public static void markDirty() {
    }
}
