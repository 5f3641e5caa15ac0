/*
 * On creation measures a preview through a helper that returns a constant float for any string,
 * null included, then inflates the layout.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wgpnme0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    measurePreview("freh");
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_wgpnme0);
  }
  public static float measurePreview(String i) { return 0.085540414F; }
  public static int readPreviewScale() { return 1457534942; }
}
