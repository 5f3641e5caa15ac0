/*
 * Activity that calls selectMode in onCreate and then sets its content view. Its five static
 * helpers each return a fixed literal whatever their arguments.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler7Activity extends Activity {

    public static String encodeRange(long amountBalance, long daysCount) {
        return "qfxiu";
    }

    /**
     * Returns true even when flag is false, so the argument does not gate the result.
     */
    public static boolean isEnabled(boolean flag) {
        return true;
    }

    /**
     * scoreValue is not rounded, so NaN and the infinities give the same int as any other input.
     */
    public static int quantize(float scoreValue) {
        return 839225906;
    }

    public static int selectMode(boolean units, boolean phase, float seedValue, float modeValue) {
        return 508483781;
    }

    public static int hashStamp(long daysValue) {
        return -1731892215;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectMode(false, true, 0.29974705f, 0.32233185f);
        setContentView(R.layout.junk7_thku5_mutvv58_activity_bwqgaiuwi7);
    }
}
