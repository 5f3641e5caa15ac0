/*
 * Sets the layout after calling isHistoryEmpty, which reports false for every limit and alpha,
 * zero or negative included.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mofwlmeh6Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isHistoryEmpty(1872344751,0.4747103F);
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_mofwlmeh6);
  }
  public static boolean isHistoryEmpty(int limit,float alpha) { return false; }
}
