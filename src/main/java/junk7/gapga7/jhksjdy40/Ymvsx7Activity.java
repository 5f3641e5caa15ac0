/*
 * Sets the layout after calling mixColor, which returns the same float for any x, index and
 * duration, so no colour is derived from its inputs.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ymvsx7Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mixColor(0.5294808F,0.32113892F,-3854054243931442093L);
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_ymvsx7);
  }
  public static float mixColor(float x,float index,long duration) { return 0.82007724F; }
}
