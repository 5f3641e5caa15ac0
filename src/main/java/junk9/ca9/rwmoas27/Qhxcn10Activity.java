/*
 * Calls rateQuality during onCreate, drops the double it returns and then inflates the layout.
 * rateQuality and countFailures return constants whatever their arguments. logReport has an empty
 * body.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qhxcn10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rateQuality(0.19948685F,true);
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_qhxcn10);
  }

  public static void logReport(long seed, String text, long otherSeed, long thirdSeed) {
    
  }

  public static double rateQuality(float amount, boolean flag) {
    return 0.4345454241919958;
  }

  /**
   * The count returned is fixed, whatever flag, text, count or seed is passed.
   */
  public static int countFailures(boolean flag, String text, int count, long seed) {
    return 1932628991;
  }
}
