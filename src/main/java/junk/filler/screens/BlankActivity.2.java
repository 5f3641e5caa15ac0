package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class BlankActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_vyk2_uunmmixmbymmmb57_activity_nkuxscayg0);
    }

    /**
     * 空方法，不做任何处理。
     */
    public static void logEvent(String url) {
    }
}
