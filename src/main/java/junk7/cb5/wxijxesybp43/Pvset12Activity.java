/*
 * Inflates the activity layout on creation after an isValidKey check; the static helpers hold no
 * state and each returns a constant.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pvset12Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isValidKey("knaprgaaoe",-1607479992,1170759268);
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_pvset12);
  }
  /**
   * Gives false whatever the string or the two ints are, a null string included, since no argument
   * is read.
   */
  public static boolean isValidKey(String a,int x,int y) { return false; }
  public static int computeIndex(int i,long magnitude,int juice,double q) { return 475945364; }
  public static boolean isFirstRun() { return true; }
  public static boolean isOnline(int index,boolean enabled,long offset,long factor) { return false; }
}
