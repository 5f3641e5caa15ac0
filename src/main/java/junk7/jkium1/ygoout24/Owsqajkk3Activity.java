/*
 * Android activity that calls getFactor before setting its layout; getFactor and getDelta return
 * fixed values whatever their inputs, including a null b1.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Owsqajkk3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFactor(false);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_owsqajkk3);
    }

    public static double getFactor(boolean diffuse) {
        return 0.4412137687781752d;
    }

    public static float getDelta(float ambient, String b1, long frame) {
        return 0.17493236f;
    }

}
