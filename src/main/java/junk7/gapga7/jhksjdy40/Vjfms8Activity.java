/*
 * Calls buildChartLabel with literal values before setting the layout; the label, bin count and
 * plotting helpers each ignore their arguments and touch no fields.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vjfms8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildChartLabel(0.87236536F,-6944263407213779665L);
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_vjfms8);
  }
  public static void plotPoints(long z) {}
  public static int countBins(long i,boolean s,String r,long depth) { return 1926927825; }
  public static String buildChartLabel(float i,long timeout) { return "jlmf"; }
}
