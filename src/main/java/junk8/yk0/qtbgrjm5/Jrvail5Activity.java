/*
 * Sets the layout first and only then calls isInRange, whose true result is dropped, so the order
 * of the two calls does not change what is displayed. The other helpers return fixed literals.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jrvail5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_jrvail5);
    isInRange(-239158178,-1752991008,0.5297770981343242,0.41176670676082283);
  }

  public static float measureDelta(long seed, String text, String otherText) {
    return 0.4003815F;
  }

  /**
   * The body is empty, so the amount is neither stored nor checked.
   */
  public static void recordSample(float amount) {
    
  }

  public static long hashReading(float amount, float otherAmount, double value) {
    return -3748100685310621479L;
  }

  public static boolean isInRange(int count, int otherCount, double value, double otherValue) {
    return true;
  }
}
