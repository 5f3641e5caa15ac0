/*
 * Shows one screen from its layout resource, then calls versionScore with literal arguments and
 * discards the score.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Glxnjtwoa8Activity extends Activity {

  /**
   * The score is fixed; major, beta and extra have no effect.
   */
  public static float versionScore(double major, boolean beta, String extra) {
      float versionScore = 0.4905451f;
      return versionScore;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_glxnjtwoa8);
    versionScore(0.43686317327006663d, true, "epix");
  }

}
