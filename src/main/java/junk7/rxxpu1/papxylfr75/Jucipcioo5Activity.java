/*
 * Activity that calls getName, which returns one fixed string, before setting its layout; nothing
 * else runs in onCreate.
 */
package junk7.rxxpu1.papxylfr75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jucipcioo5Activity extends Activity {

    @Override
    public void onCreate(Bundle intent) {
        super.onCreate(intent);
        getName();

        setContentView(R.layout.junk7_rxxpu1_papxylfr75_activity_jucipcioo5);
    }

    public static String getName() {
        return ("lyxghxtyxl");
    }
}
