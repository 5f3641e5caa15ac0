/*
 * Inflates its layout and then calls a static helper that returns one fixed long for any fraction,
 * so the call affects nothing shown.
 */
package junk1.fe8.dnrkuolfkbpg64;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cepcax5Activity extends Activity {

    public Cepcax5Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fe8_dnrkuolfkbpg64_activity_cepcax5);
        computeExposure(0.98942417F);
    }

    public static long computeExposure(float fraction) {
        return 5523864928761976375L;
    }

}
