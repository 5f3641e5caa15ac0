/*
 * After inflating a fixed layout, onCreate checks acceptance with hard-coded arguments. isAccepted
 * returns false for any input, including a null url, and the result is discarded.
 */
package junk2.records.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class AcceptanceActivity extends Activity {

    public static boolean isAccepted(double isAccepted, String url, boolean filePath) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_kvjb2_wcbchxtfskk86_activity_geembsh1);

        isAccepted(0.9559332667169614, "ofoiqbx", false);
    }
}
