/*
 * Shows its layout on creation after scoreField runs with literal inputs; submitForm has an empty
 * body, and scoreField ignores all four arguments and returns one constant float.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wykcpk0Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scoreField("ibvjfnix","xdq",0.8383800767290547,-1491998610);
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_wykcpk0);
  }
  public static float scoreField(String first,String y,double range,int length) { return 0.38578957F; }
  public static void submitForm(int y,long limit,long length,String threshold) {}
}
