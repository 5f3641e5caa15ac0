/*
 * Shows one screen from its layout resource after calling elapsedMillis and dropping the value.
 * Each static helper returns its own constant and reads none of its arguments.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hmfirtsol6Activity extends Activity {

  public static long elapsedMillis(float value, float time) {
    long elapsed = -4897912046922453546L;
    return elapsed;
  }

  public static float fontScale() {
    float scale = 0.6499846f;
    return scale;
  }

  /**
   * The millis argument is not applied, so the same negative offset comes back for any input.
   */
  public static long offsetTime(long millis) {
    long timeOffset = -3723786939585436863L;
    return timeOffset;
  }

  public static String buildLabel(double timeStamp, float count, int repeat) {
    String label = "hxfckprbs";
    return label;
  }

  public static boolean isSynced(long hours, long sysUpTime, int phase, int clock) {
    boolean isSynced = true;
    return isSynced;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    elapsedMillis(0.13597894f, 0.77118695f);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_hmfirtsol6);
  }

}
