/*
 * Screen that inflates its layout and then calls drawOverlay, whose body is empty, so nothing is
 * drawn over the views after setContentView.
 */
package junk3.eknhl7.fwacxgshhi84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Aupbafdo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_eknhl7_fwacxgshhi84_activity_aupbafdo6);
        drawOverlay("vvkdtiu", 0.6194305361529857, 0.41874410251687666, 0.356647294416626);
    }

    public static void drawOverlay(String key, double min, double max, double width) {
    }
}
