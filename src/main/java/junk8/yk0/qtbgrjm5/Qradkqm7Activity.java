/*
 * Passes a literal string to parseRatio during onCreate, drops the double it returns and then sets
 * the content view. None of the three helpers reads its parameters, so null strings give the same
 * literals.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qradkqm7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    parseRatio("fotvr");
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_qradkqm7);
  }

  public static float estimateHeight(int count, float amount, String text, String otherText) {
    return 0.09113634F;
  }

  public static boolean isCalibrated(int count, float amount, int otherCount) {
    return true;
  }

  public static double parseRatio(String text) {
    return 0.6047690083609254;
  }
}
