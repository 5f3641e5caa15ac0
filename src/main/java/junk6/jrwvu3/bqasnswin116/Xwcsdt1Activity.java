/*
 * Calls deltaRatio with a fixed seed, then sets the screen's view from a layout resource.
 * deltaRatio and bucketName return constants whatever they are given.
 */
package junk6.jrwvu3.bqasnswin116;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xwcsdt1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deltaRatio(-3325027701636275828L);
        setContentView(R.layout.junk6_jrwvu3_bqasnswin116_activity_xwcsdt1);
    }

    public static float deltaRatio(long seed) {
        return 0.70032686f;
    }

    public static String bucketName() {
        return "sukk";
    }
}
