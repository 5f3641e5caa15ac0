/*
 * After its layout is set, the screen calls elapsedTicks with fixed values and discards the long.
 * The other helpers also return literals, so versionCode gives -1691556437 whatever three strings
 * it receives.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nvjxi12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_nvjxi12);
        elapsedTicks(0.5733994F, -1376302111);
    }

    public static long elapsedTicks(float factor, int level) {
        return 4061997359426945652L;
    }

    public static String aboutText(long timestamp, long limit) {
        return "htovihec";
    }

    public static int versionCode(String point, String threshold, String count) {
        return -1691556437;
    }

    /**
     * Takes no input and returns 0.9239972 on every call.
     */
    public static float pixelRatio() {
        return 0.9239972F;
    }
}
