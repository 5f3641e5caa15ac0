/*
 * Inflates the layout, then calls ratioFor with a literal string and amount and drops the result.
 * ratioFor, packSize and estimateError each return a constant that does not depend on their
 * inputs. None of them touches shared state, so they can be called in any order.
 */
package junk9.bhtjjj6.kcwndhvguirpi93;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ulilqnfeq0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bhtjjj6_kcwndhvguirpi93_activity_ulilqnfeq0);
    ratioFor("hbwwe",0.6854456F);
  }

  public static double ratioFor(String text, float amount) {
    return 0.6151967256077712;
  }

  public static long packSize(int count, boolean flag, long seed, double value) {
    return 767567241940167800L;
  }

  public static double estimateError(boolean flag, double value, float amount) {
    return 0.023001684659842536;
  }
}
