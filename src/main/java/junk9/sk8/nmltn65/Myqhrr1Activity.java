/*
 * Shows one screen from its layout resource. Before that, onCreate calls logProfileEvent, whose
 * body is empty, so nothing is logged. The other helpers are not called here, and each returns a
 * constant without reading its arguments.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Myqhrr1Activity extends Activity {

  /**
   * The same key is returned whatever goodId, multipleEdge or whiteEdge is passed.
   */
  public static long profileKey(String goodId, boolean multipleEdge, long whiteEdge) {
      return -3784487519068224617L;
  }

  public static long hashLabel(double indices, boolean inclusiveEnd, long matrix) {
      return 6649096305318158835L;
  }

  public static void logProfileEvent(String title, int key, float hashInput, double isDragging) {
  }

  public static float profileWeight(int goodThreshold, double goodId, int highScale, float ratio) {
      return 0.076878965f;
  }

  public static boolean isLocked(int isShift, float isXReversed, long windowWidth, long offset) {
      return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    logProfileEvent("wgueft", -867215448, 0.059840143f, 0.7713272889691959d);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_myqhrr1);
  }

}
