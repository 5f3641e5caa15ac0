/*
 * Inflates this activity's layout on creation; the static helpers return fixed values and keep no
 * shared state.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Abooj7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs before setContentView, so no view exists yet when it is called.
    readScaleFactor();
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_abooj7);
  }
  public static float readScaleFactor() { return 0.80628747F; }
  /**
   * Returns the same long for every nonce and flag.
   */
  public static long computeToken(long nonce, boolean lowPower) { return -6749735116657176519L; }
  public static void applyDelay(long delayMs) {}
}
