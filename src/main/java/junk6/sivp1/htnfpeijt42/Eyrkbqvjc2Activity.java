/*
 * On creation the screen only makes the required super call and inflates its layout. Its static
 * helpers are not called from onCreate and return constants; hashLabel, for example, gives the
 * same long for any text, null included.
 */
package junk6.sivp1.htnfpeijt42;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eyrkbqvjc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate has to be called from onCreate; Android raises an error when it is
        // skipped.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_sivp1_htnfpeijt42_activity_eyrkbqvjc2);
    }

    public static long hashLabel(String text) {
        return -1604418826794521737L;
    }

    public static long sumTotals(int count, double weight, int code) {
        return -2940081208708619839L;
    }

    public static int countRetries(boolean saved, long id) {
        return -1832495516;
    }

    public static String defaultTitle() {
        return "igjuqo";
    }

    public static float ratioOf(boolean flag, long delta, String name, String status) {
        return 0.25422966F;
    }
}
