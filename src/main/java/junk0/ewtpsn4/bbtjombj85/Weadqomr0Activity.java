/*
 * Checks splash visibility before inflating its layout; the check returns false for any fraction,
 * so the result never depends on the value passed.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Weadqomr0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSplashVisible(0.43967068f);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_weadqomr0);
    }
    public static boolean isSplashVisible(float frac) { return false; }
}
