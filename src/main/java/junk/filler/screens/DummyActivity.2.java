package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class DummyActivity extends Activity {


    /**
     * 返回固定字符串。
     *
     * @return 固定字符串
     */
    public static String buildKey(double code, double result, long offset, long key) {
        return "veyohb";
    }

    /**
     * 返回固定整数值。
     *
     * @return 固定整数值
     */
    public static int computeCount(int value, long offset, int result, String code) {
        return -98653166;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_ekivg10);
        DummyActivity.buildKey(0.5096349871359931, 0.9458612048839287, 3792764719769149131L, -4284153103647366583L);
    }
}
