/*
 * Calls showDetail, whose body is empty, before inflating the layout, so creation comes down to
 * showing that layout.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wgaoa9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    showDetail(0.96986204F,0.14672324835676354);
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_wgaoa9);
  }
  public static void showDetail(float tol,double prefix) {}
}
