/*
 * Shows one screen from its layout resource. The animation call made first has an empty body, so
 * it starts nothing.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mtofvcv4Activity extends Activity {

  public static void startAnimation(){
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    startAnimation();
    setContentView(R.layout.junk9_sk8_nmltn65_activity_mtofvcv4);
  }

}
