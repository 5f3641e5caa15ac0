/*
 * Activity that runs the base setup, passes a fixed number to a static method whose body is empty,
 * and then shows its layout.
 */
package junk0.jwnak8.omfjywvadv103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Csvjyr0Activity extends Activity {

    /**
     * Does nothing with its argument and returns nothing, so the call in onCreate changes no
     * state.
     */
    public static void calibrate(double target) {}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the base Activity setup in onCreate and throws if a subclass skips the
        // super call, so it comes first.
        super.onCreate(savedInstanceState);
        calibrate(0.38303208843806846);
        setContentView(R.layout.junk0_jwnak8_omfjywvadv103_activity_csvjyr0);
    }
}
