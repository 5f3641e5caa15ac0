/*
 * Builds the screen from its layout on creation after one call to rankMatch; the helpers share no
 * state, so the order in which they are called does not matter.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dvwxw3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    rankMatch(true,1435892281,0.4741667F,"enx");
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_dvwxw3);
  }
  public static float rankMatch(boolean cached,int i,float tol,String label) { return 0.56920964F; }
  public static void logQuery(long duration,int r,double temp) {}
}
