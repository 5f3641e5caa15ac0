/*
 * Calls scaleReading with literal arguments during onCreate and ignores the float it returns
 * before inflating the layout. scaleReading reads none of its four parameters and returns one
 * constant.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hnvtukjr4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleReading(0.32414466F,1416005435358136293L,false,"mma");
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_hnvtukjr4);
  }

  public static float scaleReading(float amount, long seed, boolean flag, String text) {
    return 0.037542522F;
  }
}
