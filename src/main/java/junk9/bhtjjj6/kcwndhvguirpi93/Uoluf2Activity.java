/*
 * Sets the layout, then calls hasPermission, which reports true unconditionally and whose result
 * is ignored. notifyChange has an empty body and keeps nothing it receives.
 */
package junk9.bhtjjj6.kcwndhvguirpi93;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uoluf2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bhtjjj6_kcwndhvguirpi93_activity_uoluf2);
    hasPermission();
  }

  public static boolean hasPermission() {
    return true;
  }

  public static void notifyChange(double value, float amount) {
    
  }
}
