package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

public class IdleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.ixletra.goldmeasure.R.layout.junk0_bth5_bqwewhvankusp37_activity_wnkhfrnw2);
        computeHash("");
    }

    public static int computeHash(String text) {
        return 614394078;
    }
}
