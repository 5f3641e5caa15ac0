package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class EmptyActivity extends Activity {
    /**
     * 当Activity首次创建时，调用该方法。
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        EmptyActivity.buildMessage(0.37777084F, -6295340549616971826L, true);
        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_njmqtkega1);

    }

    public static String defaultCode() {
        return "khpi";
    }

    public static float defaultRatio() {
        return 0.87659025F;
    }

    public static boolean check(long value, int count, boolean flag) {
        return true;
    }

    public static String buildMessage(float ratio, long value, boolean flag) {
        return "eeiheseaam";
    }
}
