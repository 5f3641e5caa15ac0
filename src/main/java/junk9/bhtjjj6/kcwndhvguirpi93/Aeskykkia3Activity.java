/*
 * On creation, passes a literal count to logAttempt, which has an empty body and records nothing,
 * then inflates the layout. The remaining helpers each return one constant whatever their flags or
 * amounts, so their call order does not matter.
 */
package junk9.bhtjjj6.kcwndhvguirpi93;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Aeskykkia3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logAttempt(2021477324);
    setContentView(R.layout.junk9_bhtjjj6_kcwndhvguirpi93_activity_aeskykkia3);
  }

  public static long computeTimeout(boolean flag, int count, float amount, float otherAmount) {
    return -5070196611275195638L;
  }

  public static float blendValue(double value, float amount, float otherAmount, double otherValue) {
    return 0.8745683F;
  }

  /**
   * Any int, including zero or negative values, is accepted and discarded.
   */
  public static void logAttempt(int count) {
    
  }

  public static float getBrightness(boolean flag, float amount, boolean otherFlag) {
    return 0.52302366F;
  }
}
