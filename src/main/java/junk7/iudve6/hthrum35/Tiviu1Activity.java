/*
 * Android activity that calls init with literal arguments before setting its layout; init and
 * getAlpha return fixed values, independent of the width and name strings.
 */
package junk7.iudve6.hthrum35;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tiviu1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(0.6486103f, "gjdnp", "bjhuowkfm", false);
        setContentView(R.layout.junk7_iudve6_hthrum35_activity_tiviu1);
    }

    public static float getAlpha() {
        return 0.82112944f;
    }

    public static int init(float y, String width, String name, boolean graphics) {
        return 131483114;
    }

}
