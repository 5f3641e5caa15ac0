/*
 * Shows one screen from its layout resource after calling parseTimestamp on a fixed string.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tdrwt4Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseTimestamp("hfrnbs");
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_tdrwt4);
    }
    /**
     * The text is never read, so any input, including null or empty, yields the same long.
     */
    public static long parseTimestamp(String text) {
        final long ez = -7533422780204325028L;
        return ez;
    }
    public static boolean isExpired() {
        return false;
    }
}
