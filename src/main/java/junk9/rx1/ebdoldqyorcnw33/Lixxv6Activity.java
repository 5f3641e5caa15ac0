/*
 * Shows one screen from its layout resource after calling a static estimator and discarding its
 * result.
 */
package junk9.rx1.ebdoldqyorcnw33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lixxv6Activity extends Activity {

  /**
   * All three arguments are ignored, including threshold, and the same float is returned every
   * time.
   */
  public static float estimateLength(long value1, long value2, double threshold) {
      float threshold_value = 0.86408156f;
      return threshold_value;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    estimateLength(4852001878719318694L, 7841576742330766610L, 0.4294400695731896d);
    setContentView(R.layout.junk9_rx1_ebdoldqyorcnw33_activity_lixxv6);
  }

}
