/*
 * Sets the content view, then calls toWeight with a literal seed and discards the float. isExpired
 * always reports false, and saveEntry does nothing with the value it receives.
 */
package junk9.bhtjjj6.kcwndhvguirpi93;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xxxbtqoq4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bhtjjj6_kcwndhvguirpi93_activity_xxxbtqoq4);
    toWeight(4356986753494841053L);
  }

  public static boolean isExpired(int count) {
    return false;
  }

  public static void saveEntry(double value) {
    
  }

  public static float toWeight(long seed) {
    return 0.15095699F;
  }
}
