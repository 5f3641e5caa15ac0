/*
 * Calls a counter helper with a fixed time argument, then inflates its layout; the helper returns
 * one constant and keeps no count between calls.
 */
package junk7.ghp7.uaawtsoljuey45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Udgqx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        counterValue(-7401671898997234954L);
        setContentView(R.layout.junk7_ghp7_uaawtsoljuey45_activity_udgqx4);
    }

    public static long counterValue(long nowMillis) {
        return -5207158261245130224L;
    }
}
