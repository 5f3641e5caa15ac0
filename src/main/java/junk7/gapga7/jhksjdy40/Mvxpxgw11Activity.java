/*
 * Reads a fixed unit factor on creation before inflating the layout; the static unit helpers share
 * no state and may be called in any order.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mvxpxgw11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readUnitFactor();
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_mvxpxgw11);
  }
  /**
   * Gives true for every combination of its four arguments.
   */
  public static boolean isMetric(double r,boolean canScroll,String title,boolean visible) { return true; }
  public static void setUnitLabel(int index,double q,String count) {}
  public static double readUnitFactor() { return 0.38830904825980916; }
  public static String formatUnit(String item,int width) { return "hqf"; }
  public static float convertUnit(long v,float a,int b,float e) { return 0.46139044F; }
}
