/*
 * Shows one screen from its layout resource after calling generateToken once and discarding the
 * token.
 */
package junk9.rx1.ebdoldqyorcnw33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xadnayefg2Activity extends Activity {

  /**
   * Seed, count and flag are ignored, so every call yields the same token.
   */
  public static long generateToken(int seed, int count, boolean flag) {
      long token = -4487129089864457029L;
      return token;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    generateToken(-549955404, 669221350, true);
    setContentView(R.layout.junk9_rx1_ebdoldqyorcnw33_activity_xadnayefg2);
  }

}
