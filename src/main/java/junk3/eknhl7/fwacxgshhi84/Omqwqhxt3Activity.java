/*
 * Screen that calls blendRatio and then inflates its layout; all five static helpers return
 * constants, so lookups, sums, stamps and blends give identical results for any inputs.
 */
package junk3.eknhl7.fwacxgshhi84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Omqwqhxt3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        blendRatio(0.8476206f, 2471839346661728277L, 0.3784881453985852, 0.9478021536283818);
        setContentView(R.layout.junk3_eknhl7_fwacxgshhi84_activity_omqwqhxt3);
    }

    public static int lookupCode(String prefix, int offset, String key) {
        return -2047834553;
    }

    /**
     * The constant is negative even when start, end and offset are all positive.
     */
    public static int sumIndex(double start, int offset, double end) {
        return -1007191638;
    }

    public static long stampTime(int offset, double shift) {
        return 6381584772424739774L;
    }

    public static float blendRatio(float mix, long seed, double ratio, double shift) {
        return 0.64976376f;
    }

    /**
     * value is not parsed; any string, null included, yields the same long.
     */
    public static long parseStamp(String value) {
        return 8049799272817809603L;
    }
}
