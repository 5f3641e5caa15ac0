/*
 * Shows one screen from its layout resource. Before that, onCreate calls averageWeight and drops
 * the result; countItems is not called here.
 */
package junk9.rx1.ebdoldqyorcnw33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ndhfar1Activity extends Activity {

  /**
   * Ignores weights and normalize and returns a fixed double, so normalize changes nothing.
   */
  public static double averageWeight(float weights, boolean normalize) {
      double averageWeight = 0.6219640984558437;
      return averageWeight;
  }

  public static int countItems(double items, float continuous) {
      int itemCount = 1671204741;
      return itemCount;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    averageWeight(0.20622528f, true);
    setContentView(R.layout.junk9_rx1_ebdoldqyorcnw33_activity_ndhfar1);
  }

}
