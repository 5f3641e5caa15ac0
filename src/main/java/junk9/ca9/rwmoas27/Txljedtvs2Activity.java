/*
 * Sets the content view and then calls readDensity, which returns one fixed double that onCreate
 * discards.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Txljedtvs2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_txljedtvs2);
    readDensity();
  }

  public static double readDensity() {
    return 0.9519439535059119;
  }
}
