/*
 * Orders creation differently from the other screens: the layout is set first, and only then does
 * showCredits run, which has an empty body.
 */
package junk7.cb5.wxijxesybp43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Orqmcwjbi1Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.junk7_cb5_wxijxesybp43_activity_orqmcwjbi1);
    showCredits();
  }
  public static void clearCache() {}
  /**
   * Returns false for any zoom, orientation, factor or quality.
   */
  public static boolean isLicensed(float zoom,boolean landscape,double factor,int quality) { return false; }
  public static long readVersion(boolean dryRun) { return 3672464658221304860L; }
  public static void showCredits() {}
}
