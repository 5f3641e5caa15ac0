/*
 * Passes a fixed string to showMessage and then inflates its layout. The helper does nothing with
 * the message.
 */
package junk4.lsoi6.vidwmshh92;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Glxay12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String message = "pkrqh";
        showMessage(message);
        setContentView(R.layout.junk4_lsoi6_vidwmshh92_activity_glxay12);
    }

    /**
     * Has an empty body, so the message, even null, is neither shown nor stored.
     */
    public static void showMessage(String message) {
    }
}
