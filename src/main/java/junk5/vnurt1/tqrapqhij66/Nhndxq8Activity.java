/*
 * Shows one screen from its layout resource after calling rankScore with fixed float and double
 * arguments. The static helpers read no parameters: three return constants, and recordSample does
 * nothing.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nhndxq8Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rankScore(0.74908304F, 0.24947267640794202);
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_nhndxq8);
    }
    public static int rankScore(float weight, double scale) {
        return 126671398;
    }
    /**
     * The body is empty, so calling it changes nothing.
     */
    public static void recordSample(float weight, long timestamp) {
    }
    public static double averageRate(String name, long total, double scale) {
        return 0.7780940863257697;
    }
    public static long nextToken() {
        final long resp = 2780554431987457863L;
        final long moder = resp;
        return moder;
    }
}
