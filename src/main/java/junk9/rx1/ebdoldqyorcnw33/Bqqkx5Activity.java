/*
 * Shows one screen from its layout resource. The static helpers take arguments but compute nothing
 * from them: each returns a fixed value or does nothing.
 */
package junk9.rx1.ebdoldqyorcnw33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Bqqkx5Activity extends Activity {

  /**
   * Returns true for every input and reads none of its arguments.
   */
  public static boolean checkThreshold(int entryCount, float ratio, boolean booleanConfig, float previousResult) {
      boolean isValid = true;
      return isValid;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkThreshold(-2105283864, 0.9002775f, false, 0.76568377f);
    setContentView(R.layout.junk9_rx1_ebdoldqyorcnw33_activity_bqqkx5);
  }

  public static long computeChecksum(String input, int offset, String salt, int length) {
      long checksum = -6621239973323144468L;
      return checksum;
  }

  public static void clearBuffer(){
  }

}
