/*
 * Shows one screen from its layout resource, then calls shouldShowTips and ignores the answer.
 * Each helper returns a constant.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ecohld0Activity extends Activity {

  /**
   * Always returns false and takes no input.
   */
  public static boolean shouldShowTips(){
    return false;
  }

  public static double tipDelay(int count){
    return 0.71810636588403d;
  }

  /**
   * All four arguments are ignored, and the result is false.
   */
  public static boolean isVisible(float foo, long bar, boolean yes, long obj){
    return false;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_ecohld0);
    shouldShowTips();
  }

}
