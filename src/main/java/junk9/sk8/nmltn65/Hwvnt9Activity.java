/*
 * Shows one screen from its layout resource after calling exportQuality and discarding the result.
 * The other helpers are not called here.
 */
package junk9.sk8.nmltn65;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Hwvnt9Activity extends Activity {

  public static String exportFormat() {
      String format = "dkvsvmlw";
      return format;
  }

  public static float exportQuality(double height) {
      float quality = 0.2785033f;
      return quality;
  }

  /**
   * Ignores both arguments and returns a fixed negative size.
   */
  public static long fileSize(double maxWarpRatio, boolean exportWarp) {
      long size = -884459244070818277L;
      return size;
  }

  /**
   * The body is empty, so calling it changes no state.
   */
  public static void flushQueue(){
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    exportQuality(0.581232177776685d);
    setContentView(R.layout.junk9_sk8_nmltn65_activity_hwvnt9);
  }

}
