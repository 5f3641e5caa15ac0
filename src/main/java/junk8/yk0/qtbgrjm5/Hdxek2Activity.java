/*
 * Creates an activity that calls toTimestamp, ignores the long it returns and then sets its
 * layout. Each static helper returns one literal no matter what it is passed. None of them keeps
 * state between calls.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hdxek2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toTimestamp(0.057195008F);
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_hdxek2);
  }

  public static long toTimestamp(float amount) {
    return 3424152966695515772L;
  }

  public static double scaleFactor(long seed) {
    return 0.08803149564803248;
  }

  /**
   * The result is a fixed negative int, so callers that use it as an array index would get an
   * out-of-bounds exception whatever count they pass.
   */
  public static int pickIndex(int count, int otherCount, boolean flag, long seed) {
    return -713573026;
  }

  public static double weightedRatio(boolean flag, double value, int count) {
    return 0.3954166965700139;
  }

  public static long mixSeed(int count, long seed, long otherSeed, boolean flag) {
    return -4824260337140380903L;
  }
}
