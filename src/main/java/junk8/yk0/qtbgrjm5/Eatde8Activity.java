/*
 * Calls validateInput once in onCreate before setting the layout. validateInput answers true for
 * every input, and applyThreshold has an empty body, so neither one changes state or what is
 * shown.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eatde8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    validateInput(0.018527389F,"mfdpcoiuou",-486809306,0.87230104699801);
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_eatde8);
  }

  public static boolean validateInput(float amount, String text, int count, double value) {
    return true;
  }

  public static void applyThreshold(boolean flag, double value, boolean otherFlag) {
    
  }
}
