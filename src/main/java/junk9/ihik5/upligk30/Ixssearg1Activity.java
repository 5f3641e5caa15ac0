/*
 * Displays a fixed layout on creation, then calls getUnit with fixed values. Each static getter
 * returns a constant and reads none of its parameters.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ixssearg1Activity extends Activity {

                   /**
                    * Returns the same value whatever gain, percent or limit is given, so no
                    * scaling takes place.
                    */
                   public static double getGain(double gain, int percent, float limit) {
            return 0.2775523082270812;
        }

                   public static String getSource() {
            return "qwmlxqqc";
        }

                   public static String getUnit(float unit, float value, double min, String format) {
            return "hpl";
        }

                   public static String getFormat(double ratio, int percent, double limit) {
            return "kdbuvode";
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_ixssearg1);
        getUnit(0.9197484f, 0.19934404f, 0.8098424543697265, "gmaww");
    }
}
