/*
 * Shows this activity's layout on creation after reading a fixed delay value; checkSession returns
 * a constant for every combination of session id and flag.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ikmrww8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    readRetryDelay();
        setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_ikmrww8);
  }
  public static int checkSession(long sessionId,boolean refreshToken) { return -816112302; }
  public static float readRetryDelay() { return 0.3904028F; }
}
