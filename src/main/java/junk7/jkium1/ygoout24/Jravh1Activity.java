/*
 * Android activity that inflates its layout and then calls computeKey; the key is a fixed long,
 * and show and hide do nothing, so they change no visible state.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jravh1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_jravh1);
        computeKey(0.8081585515432173d, 0.8223297544770758d, 100487456143189335l);
    }

    public static long computeKey(double alpha, double text, long down) {
        return -6569644642062160290l;
    }

    public static void show(String name, int amount, String name2) {
    }

    public static int getCount() {
        return -1234437042;
    }

    public static void hide() {
    }

}
