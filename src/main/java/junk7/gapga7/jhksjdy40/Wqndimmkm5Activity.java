/*
 * Inflates its layout after one computeShareCode call; the code it returns is the same long for
 * every height, count, scale and debug value.
 */
package junk7.gapga7.jhksjdy40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wqndimmkm5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    computeShareCode(0.25000072F,6924010807580881941L,0.8164636F,true);
        setContentView(R.layout.junk7_gapga7_jhksjdy40_activity_wqndimmkm5);
  }
  public static long computeShareCode(float height,long count,float scale,boolean debug) { return -2458970309570563824L; }
}
