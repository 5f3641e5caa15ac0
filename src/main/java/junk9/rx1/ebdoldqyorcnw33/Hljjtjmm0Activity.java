/*
 * Shows one screen from its layout resource, then calls a helper and does not keep its fixed
 * result. Neither helper reads any input.
 */
package junk9.rx1.ebdoldqyorcnw33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hljjtjmm0Activity extends Activity {

  public static float readScaleFactor() {
      float scaleFactor = 0.50835735f;
      return scaleFactor;
  }

  /**
   * Both flags are ignored, and the result is always true.
   */
  public static boolean isConfigured(boolean foo, boolean bar) {
      boolean config = true;
      return config;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_rx1_ebdoldqyorcnw33_activity_hljjtjmm0);
    readScaleFactor();
  }

}
