/*
 * Android activity that calls getWeight before setting its layout; each static getter returns a
 * fixed literal and ignores its parameters, so call order between them does not matter.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pshsqs6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWeight();
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_pshsqs6);
    }

    public static String getName() {
        return "mglfte";
    }

    public static double getWeight() {
        return 0.3275874332939045d;
    }

    public static String getTag(double factor, float depth, long amount, boolean graphics) {
        return "eofvlvt";
    }

    /**
     * The result is the same long for any combination of deviation, hsl, point and mesLen.
     */
    public static long getStamp(long deviation, boolean hsl, int point, int mesLen) {
        return -925391756816440834l;
    }

    public static int getLevel(int fullname) {
        return 1364070820;
    }

}
