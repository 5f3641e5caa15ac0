/*
 * Activity that inflates its layout first and then calls a static scaling helper, whose result it
 * discards. Both helpers return constants regardless of input.
 */
package junk0.jwnak8.omfjywvadv103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nimyybvp3Activity extends Activity {

    /**
     * The flag string is not read, so a null flag causes no error here.
     */
    public static double scaleValue(float base, String flag) {
        return 0.8172438843454806;
    }

    public static long computeTimestamp(boolean force, String source, double offset) {
        return -8527655255128987502L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_jwnak8_omfjywvadv103_activity_nimyybvp3);
        scaleValue(0.7119406f, "ydtpnk");
    }
}
