/*
 * An Android screen that calls feedbackEmail(), which returns a fixed short string, and then
 * inflates its layout.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class FeedbackActivity extends Activity {
    
    public static String feedbackEmail() {
        return "huq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        feedbackEmail();
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_vxbddam6);
    }
}
