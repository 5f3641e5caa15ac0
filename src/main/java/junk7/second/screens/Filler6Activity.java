/*
 * Activity that reads getRevision once in onCreate and then sets its layout.
 */
package junk7.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Filler6Activity extends Activity {

    /**
     * Takes no input and yields the same long revision value on every call.
     */
    public static long getRevision() {
        return 531167172473005431L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRevision();
        setContentView(R.layout.junk7_thku5_mutvv58_activity_cvlsukjcc6);
    }
}
