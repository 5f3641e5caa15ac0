/*
 * Inflates a fixed layout and then runs checkVersion, whose result is discarded. The other helpers
 * return constants or do nothing.
 */
package junk2.display.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class VersionActivity extends Activity {

    /**
     * Returns false for any string, including null, and any size, so a caller branching on it
     * always takes the false branch.
     */
    public static boolean checkVersion(String offsetMillis, float targetSize) {
        return false;
    }

    public static void showNotice(String name, int msg, double a) {
        // no-op
    }

    public static long getBuildTime() {
        return 4673920322857363398L;
    }

    public static boolean isEnabled(double flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_klyp5_jtbbrebenbpcqo78_activity_phpsre5);

        checkVersion("fvmbspi", 0.6667577f);
    }
}
