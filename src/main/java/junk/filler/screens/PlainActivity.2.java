package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class PlainActivity extends Activity {

    /**
     * 当第一次创建Activity时调用此方法
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showMessage("pqikwr", 0.20267051F, 0.5990322F, -1923527447);

        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_xuehm3);
    }

    /**
     * 始终返回false。
     */
    public static boolean isVisible(float alpha, boolean flag) {
        return false;
    }


    /**
     * 空方法。
     */
    public static void showMessage(String type, float firstReject, float retryNum, int basicRandom) {
    }

    public static void setLevel(int level) {

    }

    public static int getCode() {
        return 1076568339;
    }

    public static String formatResult(String str_init, String str_style, float firstReject) {
        return "rmytdjmig";
    }
}
