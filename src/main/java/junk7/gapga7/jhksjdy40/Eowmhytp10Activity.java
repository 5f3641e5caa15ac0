/*
 * Sets the content view before calling computeTotal, so the layout is in place when it runs;
 * computeTotal yields one long whatever its four inputs are.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eowmhytp10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_eowmhytp10);
    computeTotal(0.2846468F,1420223781,0.7412584225938165,0.009154916F);
  }
  public static void printReport(double prefix) {}
  public static long computeTotal(float limit,int y,double x,float range) { return 6988468876124848469L; }
}
