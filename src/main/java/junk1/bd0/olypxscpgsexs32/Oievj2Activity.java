/*
 * Calls a static helper and then inflates its layout. Both static methods return fixed long values
 * whatever they are given, so nothing carries from one to the other.
 */
package junk1.bd0.olypxscpgsexs32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Oievj2Activity extends Activity {

    public Oievj2Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimestamp();
        setContentView(R.layout.junk1_bd0_olypxscpgsexs32_activity_oievj2);
    }

    public static long adjustOffset(float fraction, long stamp) {
        return -6183664141155216794L;
    }

    public static long readTimestamp() {
        return -8813975208042875295L;
    }

}
