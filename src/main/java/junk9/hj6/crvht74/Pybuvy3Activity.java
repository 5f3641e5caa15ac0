/*
 * Shows a fixed layout on creation after validating four literal inputs; the static helpers return
 * constants and do not look at their parameters.
 */
package junk9.hj6.crvht74;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pybuvy3Activity extends Activity {

    /**
     * Accepts every input, null strings included, because none of the arguments is examined.
     */
    public static boolean validateInput(String startKey, String debugLabel, long idCode, String descPrefix) {
        return true;
    }

    public static double computeWeightedSum(int updatedId, float arcDecay, boolean negVal, String storeType) {
        return 0.4691567519923686;
    }

    /**
     * Returns one fixed long for any seed string.
     */
    public static long getSeedValue(String seed){
        return 1625857357721511794L;
    }
    public static String getHeaderName(double factor, boolean currState){
        return "nnvt";
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
        validateInput("xjxw",
                "hltbffgn",
                -1549652042855242310L,
                "ebb");
		super.onCreate(savedInstanceState);
        
		setContentView(R.layout.junk9_hj6_crvht74_activity_pybuvy3);
	}


}
