/*
 * Builds a name string from fixed arguments before inflating its layout. Each of the four static
 * helpers returns one literal regardless of its inputs, so the name, size, format and compression
 * values do not depend on each other or on the order of calls.
 */
package junk1.fe8.dnrkuolfkbpg64;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Onfqa6Activity extends Activity {

    public Onfqa6Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildExportName("bxwfyin", 0.7434398559018419);
        setContentView(R.layout.junk1_fe8_dnrkuolfkbpg64_activity_onfqa6);
    }

    public static String buildExportName(String text, double amount) {
        return "kpaqtktoj";
    }

    public static float estimateFileSize(long firstStamp, long secondStamp, float fraction) {
        return 0.7807283F;
    }

    public static int getExportFormat() {
        return -968331364;
    }

    public static double computeCompression(double firstAmount, boolean flag, double secondAmount) {
        return 0.8959085568396975;
    }

}
