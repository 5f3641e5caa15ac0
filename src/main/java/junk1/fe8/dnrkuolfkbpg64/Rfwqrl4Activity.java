/*
 * Computes a delay from a fixed negative stamp before inflating its layout. Both static helpers
 * return constants whatever they are given, so the sign of the stamp has no effect on the result.
 */
package junk1.fe8.dnrkuolfkbpg64;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rfwqrl4Activity extends Activity {

    public Rfwqrl4Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeShareDelay(-789161650128307996L);
        setContentView(R.layout.junk1_fe8_dnrkuolfkbpg64_activity_rfwqrl4);
    }

    public static int mapShareTarget(String text) {
        return -1637131834;
    }

    public static double computeShareDelay(long stamp) {
        return 0.5702536095430093;
    }

}
