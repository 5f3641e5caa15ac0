/*
 * Calls computeSummaryTotal with literal inputs, then sets the content view; the summary helpers
 * read no arguments or fields, and printSummary has an empty body.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xydxxx12Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeSummaryTotal(686610474,7106933859150205566L,1132785069,0.6939954F);
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_xydxxx12);
  }
  public static int computeSummaryTotal(int c,long m,int items,float z) { return -1283918479; }
  public static float averageSummary(int y,boolean retry,String margin) { return 0.16795796F; }
  public static void printSummary() {}
}
