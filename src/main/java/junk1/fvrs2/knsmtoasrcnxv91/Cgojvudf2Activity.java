/*
 * Computes a total from fixed text and numbers before inflating its layout. The computing method
 * returns one constant for any inputs, so the total never reflects its arguments.
 */
package junk1.fvrs2.knsmtoasrcnxv91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cgojvudf2Activity extends Activity {

    public Cgojvudf2Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeReportTotal("tccb", 0.817908632350245, 0.3124841753368448, 0.5640246F);
        setContentView(R.layout.junk1_fvrs2_knsmtoasrcnxv91_activity_cgojvudf2);
    }

    public static double computeReportTotal(String text, double firstAmount, double secondAmount, float fraction) {
        return 0.20881894795068423;
    }

}
