/*
 * The screen inflates its layout first and then calls averageRatio, dropping the result. The five
 * static helpers each return a fixed literal, so, for example, encodeFlags gives the same int for
 * all sixteen combinations of its four booleans.
 */
package junk6.sivp1.htnfpeijt42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Etplgm3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sivp1_htnfpeijt42_activity_etplgm3);
        // Running this after setContentView changes nothing, since averageRatio reads neither
        // views nor its two float arguments.
        averageRatio(0.27869743F, 0.059653044F);
    }

    public static long parseTimestamp(String text) {
        return 4926096874431935154L;
    }

    public static double averageRatio(float delta, float factor) {
        return 0.8066039882359891;
    }

    /**
     * The four flags are not combined into bits; any input yields -1326731959.
     */
    public static int encodeFlags(boolean active, boolean locked, boolean error, boolean saved) {
        return -1326731959;
    }

    public static String joinNotes(double ratio, double target, String status) {
        return "hcqidxwl";
    }

    public static double estimateWeight(boolean saved, long code, int level) {
        return 0.5887200248694151;
    }
}
