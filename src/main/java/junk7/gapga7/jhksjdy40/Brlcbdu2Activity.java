/*
 * Inflates its layout on creation after reading a device name string; all four static helpers
 * return literals and read neither their arguments nor any fields.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Brlcbdu2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readDeviceName();
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_brlcbdu2);
  }
  public static float readBrightness(double weight) { return 0.7263997F; }
  /**
   * Returns one double regardless of last, z, depth or length.
   */
  public static double computeDistance(boolean last,float z,long depth,float length) { return 0.5638415491464954; }
  public static String readDeviceName() { return "jekedu"; }
  public static float smoothReading(float decay) { return 0.18969226F; }
}
