/*
 * Activity that calls canUpload with fixed values and then sets its layout.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Naorun10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canUpload(0.9719247f, 0.6314485831326186, -2102797447865689669l, true);

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_naorun10);
    }

    /**
     * Returns false for every input, so canUpload(0.97f, 0.63, ..., true) gives the same answer as
     * any other call.
     */
    public static boolean canUpload(float found, double age, long millis,
                                    boolean maxDepth) {
        return (false);
    }
}
