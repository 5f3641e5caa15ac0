/*
 * Activity that inflates its layout on creation after calling getStatusText. All four static
 * helpers either take no input or ignore it and return constants, so repeated calls always give
 * the same results.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lfwxggkw1Activity extends Activity {

    public static float readGain() {
        return 0.43568206f;
    }
    
    public static int countSamples(double value, long seed, double otherValue) {
        return 1743793460;
    }
    
    public static String getHeadline() {
        return "efosnxosa";
    }
    
    public static String getStatusText() {
        return "eold";
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getStatusText();

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_lfwxggkw1);

    }
}
