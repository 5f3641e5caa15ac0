/*
 * Calls exportScore, whose fixed double is discarded, and then inflates this activity's layout.
 * exportScore takes no input and keeps no state.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kajjws9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    exportScore();
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_kajjws9);
  }

  public static double exportScore() {
    return 0.9273830105788308;
  }
}
