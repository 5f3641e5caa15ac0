/*
 * Activity that calls a constant-returning helper, drops the result and inflates its layout.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jlmnluso5Activity extends Activity {

    /**
     * Returns one negative long for any tag.
     */
    public static long shareDelay(String tag) {
        return -7982185012661838967L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shareDelay("yjyp");
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_jlmnluso5);
    }
}
