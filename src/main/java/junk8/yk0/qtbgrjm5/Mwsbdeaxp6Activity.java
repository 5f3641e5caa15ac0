/*
 * Calls readTilt, which returns a fixed float that onCreate discards, and then inflates the
 * activity's layout.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mwsbdeaxp6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readTilt();
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_mwsbdeaxp6);
  }

  public static float readTilt() {
    return 0.13326538F;
  }
}
