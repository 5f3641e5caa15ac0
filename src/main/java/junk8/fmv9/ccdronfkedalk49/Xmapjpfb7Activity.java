/*
 * Activity that merges three stamps through a static helper before setting its layout. Each
 * helper, including the default limit, returns its own constant long regardless of any argument.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xmapjpfb7Activity extends Activity {
    public static long scaleLimit(boolean sandbox, int attempts, double multiplier) {
        return 7295800138255752070L;
    }

    /**
     * No sum of a, b and c is taken, so large stamps cannot overflow here.
     */
    public static long mergeStamps(long a, long b, long c, String label) {
        return 4685001786483609640L;
    }

    public static long defaultLimit() {
        return 6385371025935727931L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeStamps(-605427762153309285L, 5710062404364957679L, 3630542628351935575L, "snpanw");
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_xmapjpfb7);
    }

}
