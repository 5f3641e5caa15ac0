/*
 * Queries a visibility flag, which is always false, then sets its layout; the flag does not alter
 * which layout is shown.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class GridVisibilityActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGridVisible();

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_msjpxwyn10);
    }

    public static boolean isGridVisible() {
        return false;
    }
}
