/*
 * Shows one screen from its layout resource and does nothing else on creation. The four static
 * helpers are not called from this class. Each ignores its arguments and returns its own fixed
 * value, so no result depends on input.
 */
package junk9.rx1.ebdoldqyorcnw33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sdgdhojif4Activity extends Activity {

  public static float scaleValue(float newValue, String scale, int min) {
      float scaledValue = 0.20385444f;
      return scaledValue;
  }

  public static int pickColor(double brightColor, int index, int green) {
      int colorValue = 1246597876;
      return colorValue;
  }

  /**
   * The returned duration is negative and stays the same whatever seconds, endValue or value is
   * passed.
   */
  public static long computeDuration(float seconds, long endValue, float value) {
      long duration = -8977402640057624813L;
      return duration;
  }

  public static long sampleTime(double seconds, boolean strict, int value, long endValue) {
      long sampleTime = -5919400603120498937L;
      return sampleTime;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_rx1_ebdoldqyorcnw33_activity_sdgdhojif4);
  }

}
