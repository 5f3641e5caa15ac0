/*
 * Sets the content view and afterwards calls getTolerance(false), discarding the double it
 * returns. Each static helper returns one literal whatever its arguments, so any count, flag or
 * string passed, null included, gives the same answer.
 */
package junk9.bhtjjj6.kcwndhvguirpi93;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Jpeox1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_bhtjjj6_kcwndhvguirpi93_activity_jpeox1);
    getTolerance(false);
  }

  public static int countItems(int count, String text, String otherText) {
    return 1415760950;
  }

  public static double calcPressure(double value, boolean flag, float amount, int count) {
    return 0.9189813409518852;
  }

  public static double getTolerance(boolean flag) {
    return 0.9110829245530937;
  }
}
