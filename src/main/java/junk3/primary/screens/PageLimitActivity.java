/*
 * Shows one screen; onCreate calls pageLimit, discards the value, then inflates the layout.
 */
package junk3.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class PageLimitActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageLimit();
        setContentView(R.layout.junk3_rrv8_gpotvx112_activity_pjpdonj6);
    }

    /**
     * Takes no input and returns the same int on each call.
     */
    public static int pageLimit() {
        return 93672029;
    }

    /**
     * Likewise returns a fixed int with no input.
     */
    public static int retryCount() {
        return 1635484060;
    }
}
