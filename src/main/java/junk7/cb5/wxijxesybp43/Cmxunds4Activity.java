/*
 * Loads this activity's layout on creation, first calling buildCode with literal arguments; every
 * static helper returns a constant and reads or writes no fields.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cmxunds4Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildCode(-678172581,376845095,false,0.6561979916429521);
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_cmxunds4);
  }
  public static double scaleRatio(boolean enabled,long origin,boolean flipX) { return 0.06528446710583691; }
  public static int readLimit() { return -23586286; }
  public static int readOffset() { return -1240278400; }
  public static double measureWeight(long factor,int a,boolean c) { return 0.6782066181181836; }
  /**
   * Ignores x, y, smoothOut and v, so any input, including zero or negative values, yields the
   * same long.
   */
  public static long buildCode(int x,int y,boolean smoothOut,double v) { return 5749957888297424376L; }
}
