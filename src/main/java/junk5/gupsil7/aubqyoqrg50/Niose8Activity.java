/*
 * A screen whose onCreate only restores state and sets its layout. isInBounds returns true for any
 * pair of values, and drawGrid has an empty body.
 */
package junk5.gupsil7.aubqyoqrg50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Niose8Activity extends Activity {

    public static boolean isInBounds(double d, double d2) {
        return true;
    }

    public static void drawGrid(double d) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_gupsil7_aubqyoqrg50_activity_niose8);
    }
}
