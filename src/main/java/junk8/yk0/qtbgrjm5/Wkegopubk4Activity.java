/*
 * Calls resetState(false) during onCreate and then sets the layout. resetState has an empty body,
 * so the flag has no effect and no state is cleared.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wkegopubk4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    resetState(false);
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_wkegopubk4);
  }

  public static void resetState(boolean flag) {
    
  }
}
