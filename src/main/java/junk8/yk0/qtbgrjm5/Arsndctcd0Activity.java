/*
 * Calls computeScale with literal arguments while the activity is being created and drops the
 * float it returns. It then inflates this activity's layout. Every static helper here returns one
 * literal and ignores its arguments.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Arsndctcd0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeScale("nybsrfhhlr",false,true,-2386909561447835280L);
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_arsndctcd0);
  }

  public static boolean isReady(boolean flag, boolean otherFlag, double value) {
    return true;
  }

  /**
   * The text parameter is never read, so a null string returns the same 0.5023512F as any other.
   */
  public static float computeScale(String text, boolean flag, boolean otherFlag, long seed) {
    return 0.5023512F;
  }

  public static float readOffset() {
    return 0.03444612F;
  }
}
