/*
 * Sets the layout on creation after a lookupHint call whose string and threshold arguments have no
 * effect on the fixed double it returns.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Nqtso11Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    lookupHint("wttd",0.15885289514703682);
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_nqtso11);
  }
  public static double lookupHint(String string,double threshold) { return 0.472735519812188; }
}
