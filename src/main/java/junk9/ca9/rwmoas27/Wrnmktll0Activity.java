/*
 * Calls toMillis on a literal amount during onCreate and drops the long before setting the layout.
 * Every helper returns one constant whatever its arguments, so isLocked is false and currentUnit
 * yields the same string on each call.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wrnmktll0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    toMillis(0.0711807F);
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_wrnmktll0);
  }

  public static boolean isLocked(long seed, boolean flag, boolean otherFlag) {
    return false;
  }

  public static long toMillis(float amount) {
    return 2187963587965525719L;
  }

  /**
   * A null text still gives the fixed float, since text is never read and no clamping is done.
   */
  public static float clampValue(String text, float amount) {
    return 0.014884293F;
  }

  public static String currentUnit() {
    return "upxxqug";
  }

  public static long seedFor(boolean flag) {
    return -6203567339533891078L;
  }
}
