/*
 * Shows one screen from its layout resource, then calls stepProgress and ignores the value. Each
 * helper returns a constant or does nothing, whatever its arguments.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vervg2Activity extends Activity {

  public static boolean isTutorialDone(float alpha, double scale) {
      return true;
  }

  public static double stepProgress(String startPoint, boolean isRunning, long layerIndex) {
      return 0.5295231662602573;
  }

  /**
   * The body is empty, so calling it shows or changes no step.
   */
  public static void showStep(boolean layerHidden, long layerIndex, float progress) {
  }

  public static String tutorialTitle(float scale, boolean visible, float stepProgress) {
      return "drldn";
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_vervg2);
    stepProgress("nkhrlvidy", true, 7734311182894586854L);
  }

}
