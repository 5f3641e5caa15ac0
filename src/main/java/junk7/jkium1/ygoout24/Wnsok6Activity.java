/*
 * Android activity that calls getScore with literal strings before inflating its layout; every
 * static helper returns a constant, and isEnabled gives false for any authInfo or pageSize.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wnsok6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore(true, "ydkdxiqrcf", "yiquudatda", "lkgcyyybog");
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_wnsok6);
    }

    public static float getScore(boolean level, String queryName, String name, String origin) {
        return 0.34037918f;
    }

    public static String getKey(boolean level, int size) {
        return "jwpiaantd";
    }

    /**
     * The result stays the same whether expires is zero, negative or positive.
     */
    public static double getDelay(double intensity, int expires) {
        return 0.534549733011885d;
    }

    public static double getLimit(boolean level) {
        return 0.11064799470856268d;
    }

    public static boolean isEnabled(boolean authInfo, int pageSize) {
        return false;
    }

}
