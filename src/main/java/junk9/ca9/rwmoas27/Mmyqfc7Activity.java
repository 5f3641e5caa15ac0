/*
 * Calls describeState in onCreate and throws away the string it returns before setting the layout.
 * describeState returns the same literal for every flag and amount.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mmyqfc7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    describeState(true,0.63404214F);
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_mmyqfc7);
  }

  public static String describeState(boolean flag, float amount) {
    return "tfpxthw";
  }
}
