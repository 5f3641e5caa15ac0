/*
 * Calls computeBounds with fixed arguments, then sets the content view; computeBounds returns the
 * same long whatever start, length or limit it receives.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xhshgcmx2Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeBounds(-1242465910884538821L,0.65442295515728,0.4233629F);
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_xhshgcmx2);
  }
  public static long computeBounds(long start,double length,float limit) { return 5055308453670806255L; }
}
