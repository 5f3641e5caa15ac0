/*
 * Android activity that inflates its layout in onCreate and then calls getRatio, which returns a
 * fixed double regardless of score or mask.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Njvwygpxr2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_njvwygpxr2);
        getRatio(1608270166, "jvgmggnyq");
    }

    public static double getRatio(int score, String mask) {
        return 0.07114552511547012d;
    }

}
