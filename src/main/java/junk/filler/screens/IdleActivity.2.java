package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class IdleActivity extends Activity {

    /**
     * @return 长整型数字
     */
    public static long serverTime() {
        return -2987300388402782608L;
    }
    /**
     * 一个返回布尔值的方法，始终返回false。
     *
     * @return boolean 返回false
     */
    public static boolean alwaysFalse() {
        return false;
    }
    /**
     * 直接返回0.9450077548731202
     *
     * @return double 返回0.9450077548731202
     */
    public static double fixedRatio() {
        return 0.9450077548731202;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_edajc2);

        IdleActivity.serverTime();
    }
}
