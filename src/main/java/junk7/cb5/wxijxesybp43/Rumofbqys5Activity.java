/*
 * Sets this screen's layout on creation after calling hashResult; the reset, read, hash and save
 * helpers are static and share no fields.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rumofbqys5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    hashResult(0.34211270744640077,"fhknqr","frpdobo");
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_rumofbqys5);
  }
  public static void resetResults() {}
  public static float readScore() { return 0.88116837F; }
  /**
   * Returns the same int for any value, string or salt, null included.
   */
  public static int hashResult(double a,String string,String salt) { return 943781677; }
  public static void saveResult(String value,int y,int length) {}
}
