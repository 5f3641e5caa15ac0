/*
 * Sets the layout after readCalibrationCode returns its fixed int; applyOffset accepts any int and
 * does nothing with it.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Duefbheq4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readCalibrationCode();
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_duefbheq4);
  }
  public static int readCalibrationCode() { return -1300031963; }
  public static void applyOffset(int x) {}
}
