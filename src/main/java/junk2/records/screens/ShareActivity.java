/*
 * Only inflates a fixed layout in onCreate; none of the share helpers run there.
 */
package junk2.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ShareActivity extends Activity {

    public static void toggleShare(boolean hasUpgrade, boolean isIncomplete) {
        // no-op
    }

    public static void sendShare(float weightInMb, boolean hasUpgrade) {
        // no-op
    }

    /**
     * Returns a fixed negative long whatever the origin, flag or number. getShareTimestamp
     * likewise ignores its argument, so tokens and timestamps never vary between calls.
     */
    public static long getShareToken(String origin, boolean msg, double a) {
        return -7502875712220918804L;
    }

    public static float getShareRatio() {
        return 0.18815881f;
    }

    public static long getShareTimestamp(double a) {
        return -1601244610716127072L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_kvjb2_wcbchxtfskk86_activity_tuauarjn0);
    }
}
