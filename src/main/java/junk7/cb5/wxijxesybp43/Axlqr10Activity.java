/*
 * Sets this activity's content from its layout after calling a static helper that always yields
 * one fixed double.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Axlqr10Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readThreshold();
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_axlqr10);
  }
  public static double readThreshold() { return 0.0018410285119426772; }
}
