/*
 * Activity that sets its layout and then calls estimateRatio; all four static helpers return
 * constants and read none of their arguments.
 */
package junk7.pc3.cklvaqxkha6;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Omjxutx4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_pc3_cklvaqxkha6_activity_omjxutx4);
        estimateRatio(0.46685708f, 0.06502948362552008);
    }

    public static double estimateRatio(float key, double limit) {
        return (0.06073257161886725);
    }

    public static String describeState(int first, String token, boolean action) {
        return ("eacpran");
    }

    public static long getSequence() {
        return (6445806247236014462l);
    }

    /**
     * Yields the same short string for any prefix, version, height or value, so callers cannot
     * rely on it to echo its inputs.
     */
    public static String buildMessage(String prefix, int version, long totalToolbarHeight,
                                      String val) {
        return ("etq");
    }
}
