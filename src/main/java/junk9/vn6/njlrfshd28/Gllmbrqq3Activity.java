/*
 * Activity that calls getRate, discards the float, and inflates one layout. The class's static
 * checks return fixed answers.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gllmbrqq3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate(98834570);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_gllmbrqq3);
    }
    /**
     * Returns the same float for any level.
     */
    public static float getRate(int level) {
        return 0.040575087F;
    }
    /**
     * Returns false whatever rate and version are passed.
     */
    public static boolean isReady(float rate, long version) {
        return false;
    }
    /**
     * Returns false for any ratio or tolerance.
     */
    public static boolean isAllowed(int ratio, double tolerance) {
        return false;
    }
}
