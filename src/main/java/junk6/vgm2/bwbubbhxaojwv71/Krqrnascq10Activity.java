/*
 * The screen inflates its layout, then calls fileSuffix and ignores the result. The remaining
 * helpers return constants or, in applyFilter's case, do nothing, so no call here depends on or
 * changes shared state.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Krqrnascq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_krqrnascq10);
        fileSuffix();
    }

    public static String exportName(int mode, boolean flag, boolean saved, long code) {
        return "mnatlkm";
    }

    public static void applyFilter(boolean saved, float threshold, boolean enabled, float weight) {
    }

    public static String fileSuffix() {
        return "ygs";
    }

    /**
     * None of the four arguments is read, and a null note is accepted.
     */
    public static int rowCount(int status, long count, float ratio, String note) {
        return 724453281;
    }
}
