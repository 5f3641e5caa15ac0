/*
 * Activity that computes a score through a static helper and then inflates its layout. The helper
 * returns one constant float for any name and uid.
 */
package junk8.fmv9.ccdronfkedalk49;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Chwjq5Activity extends Activity {
    public static float weighScore(String name, long uid) {
        return 0.24040967F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighScore("bawbghia", -8931528970253047695L);
        setContentView(R.layout.junk8_fmv9_ccdronfkedalk49_activity_chwjq5);
    }

}
