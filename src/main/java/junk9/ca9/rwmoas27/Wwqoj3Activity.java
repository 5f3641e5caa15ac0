/*
 * Calls normalizeLevel with a literal amount in onCreate and ignores its double before inflating
 * the layout. isVisible is true for any count, and flashIndicator does nothing.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wwqoj3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    normalizeLevel(0.11170745F);
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_wwqoj3);
  }

  public static boolean isVisible(int count) {
    return true;
  }

  /**
   * The same literal comes back for every amount, including NaN or infinities.
   */
  public static double normalizeLevel(float amount) {
    return 0.8618883690431012;
  }

  public static void flashIndicator(int count, float amount, float otherAmount) {
    
  }
}
