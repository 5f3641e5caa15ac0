/*
 * Only chains to the base class and inflates its layout in onCreate. Its four static helpers each
 * return one fixed value, so the expiry, weight, id and stamp do not change with the given stamp,
 * text, flags or numbers.
 */
package junk1.fvrs2.knsmtoasrcnxv91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lwhafqqn3Activity extends Activity {

    public Lwhafqqn3Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_fvrs2_knsmtoasrcnxv91_activity_lwhafqqn3);
    }

    public static long getNoticeExpiry(long stamp, String text) {
        return 2856452174516515656L;
    }

    public static float computeNoticeWeight(float fraction, boolean flag, String text) {
        return 0.14126647F;
    }

    public static long getNoticeId(int firstNumber, int secondNumber, float fraction) {
        return -7781238013473709430L;
    }

    public static long computeNoticeStamp(boolean firstFlag, String text, long stamp, boolean secondFlag) {
        return -5107502350187574779L;
    }

}
