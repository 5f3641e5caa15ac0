/*
 * Creates its screen by calling computeLength with literal values and then setting the layout; the
 * five static helpers keep no shared state.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Egequy3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeLength(-279523882,137172747,0.292359F);
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_egequy3);
  }
  public static long sumSamples(boolean armed,double v,long index) { return -5257556597041172683L; }
  public static int countPoints(double weight,long x,String name) { return 1415175323; }
  /**
   * Answers false for every duration and pair of strings, null strings included, since none of
   * them is inspected.
   */
  public static boolean isInRange(long duration,String target,String offset) { return false; }
  public static void resetMeasure() {}
  public static long computeLength(int a,int r,float weight) { return -501649474642476570L; }
}
