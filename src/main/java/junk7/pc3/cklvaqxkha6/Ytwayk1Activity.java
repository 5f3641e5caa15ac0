/*
 * Activity that calls scoreInput with a fixed float and string, then sets its layout. Each static
 * helper returns its own constant regardless of arguments, and isEnabled reports false on every
 * call.
 */
package junk7.pc3.cklvaqxkha6;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ytwayk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreInput(0.8688838f, "eud");

        setContentView(R.layout.junk7_pc3_cklvaqxkha6_activity_ytwayk1);
    }

    public static int countItems(boolean checkTagsMapped, float inputYouthRedemptioncode) {
        return (1245837675);
    }

    /**
     * Returns a small fixed float; length and the string are both ignored, so a null string is
     * accepted.
     */
    public static float scoreInput(float length, String removeFromCartButton) {
        return (0.0020728111f);
    }

    public static String getStatusText(long k9ActivityLargeheap) {
        return ("efdyldox");
    }

    public static float adjustGain(float oldOffset, int timestamp) {
        return (0.6960641f);
    }

    public static boolean isEnabled() {
        return (false);
    }
}
