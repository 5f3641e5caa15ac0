/*
 * On creation calls buildFileName with literal arguments, then inflates the layout; buildFileName
 * gives one fixed string and readExportSize one fixed long, whatever is passed.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Frafnubm9Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildFileName(-4592823870024669275L,true,"fcylo",-3577456539525930426L);
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_frafnubm9);
  }
  public static String buildFileName(long nonce,boolean enabled,String a,long c) { return "vtyau"; }
  public static long readExportSize(boolean strict) { return -7107121415453465314L; }
}
