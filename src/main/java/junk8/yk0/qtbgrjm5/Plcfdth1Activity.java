/*
 * Runs quantize on a constant in onCreate and ignores the int it returns before setting the
 * layout. isStable reports false for every input, and quantize returns the same constant for every
 * amount.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Plcfdth1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    quantize(0.7417397F);
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_plcfdth1);
  }

  public static boolean isStable(float amount, float otherAmount, float thirdAmount, int count) {
    return false;
  }

  public static int quantize(float amount) {
    return 75168298;
  }
}
