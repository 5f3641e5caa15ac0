/*
 * Activity that sets its layout and then looks up a timestamp for a fixed key; lookupTimestamp
 * returns one constant long for any argument, null included.
 */
package junk7.pc3.cklvaqxkha6;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Batlymeba5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pc3_cklvaqxkha6_activity_batlymeba5);
        lookupTimestamp("idd");
    }

    public static long lookupTimestamp(String arg) {
        return (-6053255022516330239l);
    }
}
