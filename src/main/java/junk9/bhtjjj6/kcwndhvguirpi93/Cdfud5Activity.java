/*
 * Invokes selectMode with literal arguments inside onCreate, ignores its int result and sets the
 * layout. formatLabel, selectMode and computeChecksum never read their parameters, so a null text
 * argument returns the same fixed value.
 */
package junk9.bhtjjj6.kcwndhvguirpi93;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cdfud5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    selectMode(1701922382,true);
    setContentView(R.layout.junk9_bhtjjj6_kcwndhvguirpi93_activity_cdfud5);
  }

  public static String formatLabel(long seed, int count, String text) {
    return "cxfloq";
  }

  public static int selectMode(int count, boolean flag) {
    return -414585707;
  }

  public static long computeChecksum(String text, int count, boolean flag) {
    return -6876947693226427158L;
  }
}
