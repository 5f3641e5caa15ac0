/*
 * Shows one screen from its layout resource after calling gainFor and dropping its result. The
 * other helpers are not called here.
 */
package junk9.rx1.ebdoldqyorcnw33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xfbpf3Activity extends Activity {

  public static float gainFor(String name, boolean includeAge) {
      float gain = 0.19124329f;
      return gain;
  }

  public static double ratioFor(double hours, String label, int arg) {
      double ratio = 0.9921429103670616;
      return ratio;
  }

  /**
   * Nothing is rounded: f1, f2 and shouldSort are ignored, and a fixed int comes back.
   */
  public static int roundCount(double f1, double f2, boolean shouldSort) {
      int rounded = 1378852185;
      return rounded;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    gainFor("sys", true);
    setContentView(R.layout.junk9_rx1_ebdoldqyorcnw33_activity_xfbpf3);
  }

}
