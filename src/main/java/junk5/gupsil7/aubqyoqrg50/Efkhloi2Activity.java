/*
 * A screen whose onCreate calls getZoomFactor, which always returns the same float, then discards
 * that value and sets its layout.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Efkhloi2Activity extends Activity {

    public static float getZoomFactor() {
        return 0.6624809f;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getZoomFactor();
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_efkhloi2);
    }
}
