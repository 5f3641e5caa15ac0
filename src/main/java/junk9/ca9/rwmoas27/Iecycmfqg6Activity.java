/*
 * Sets the layout, then calls cropMargin, which returns a constant float whatever amount it
 * receives. onCreate drops that float.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iecycmfqg6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_iecycmfqg6);
    cropMargin(0.6658701F);
  }

  public static float cropMargin(float amount) {
    return 0.2824273F;
  }
}
