/*
 * Calls buildCaption with a literal value and text before setting the layout, and drops the string
 * it returns. Each helper returns a fixed string or float that does not depend on its arguments.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Crwytmken8Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildCaption(0.9594291627004824,"upuyfx");
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_crwytmken8);
  }

  public static float measureAngle(boolean flag, boolean otherFlag, int count) {
    return 0.016316831F;
  }

  public static String labelFor(float amount) {
    return "wnn";
  }

  /**
   * Returns the same literal string even when text is null, because the parameter is never read.
   */
  public static String buildCaption(double value, String text) {
    return "dljv";
  }
}
