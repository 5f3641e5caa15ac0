package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class PlainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_dqpkb3);
    }

    public static double computeWeight(int count, boolean flag, long value) {
        return 0.9821883293685969;
    }

    public static double computeScale(double value, int count, float ratio, boolean flag) {
        return 0.6158550727229071;
    }

    public static void reportValue(double value) {
    }

    public static String getLabel(boolean flag) {
        return "";
    }
}
