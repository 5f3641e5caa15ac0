/*
 * Calls computeOffset with literal float, long and double arguments, ignores its int result, then
 * sets the layout. computeOffset and sampleWeight return constants. renderOverlay has an empty
 * body and draws nothing.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qsvqedmjf1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeOffset(0.49170482F,-1476445022279059091L,0.2863461681424172);
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_qsvqedmjf1);
  }

  public static int computeOffset(float amount, long seed, double value) {
    return -1304613770;
  }

  public static float sampleWeight(double value, int count, int otherCount) {
    return 0.8969738F;
  }

  /**
   * All four arguments, including a null text, are accepted and ignored.
   */
  public static void renderOverlay(boolean flag, double value, String text, int count) {
    
  }
}
