/*
 * Inflates the layout first and only then calls countImages, so a view already exists when it
 * runs; each helper returns a fixed value.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wtugdkhax6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_wtugdkhax6);
    countImages(true);
  }
  public static String labelImage(float offset,int i,String key) { return "shrtoikfs"; }
  public static int countImages(boolean last) { return -967154814; }
  public static long computeStamp(double x,long ts) { return -8302695126077130949L; }
}
