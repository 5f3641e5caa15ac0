/*
 * Builds its screen from the layout after calling scoreTutorial; the tutorial helpers return fixed
 * values, so step, title and score never change between calls.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vmfftq1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreTutorial("iviiy",1120725314,-4978925365056207711L);
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_vmfftq1);
  }
  public static long readTutorialStep() { return -2508406206479809678L; }
  public static String tutorialTitle(int c,boolean x) { return "wqiqhy"; }
  public static double scoreTutorial(String q,int z,long m) { return 0.8227131406829661; }
}
