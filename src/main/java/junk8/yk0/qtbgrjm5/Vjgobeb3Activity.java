/*
 * Calls checkToken with literal arguments while creating the activity, then inflates the layout.
 * checkToken never inspects its string, double, float or flag and returns false in every case.
 */
package junk8.yk0.qtbgrjm5;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Vjgobeb3Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    checkToken("bcna",0.042789158628260826,0.9635677F,false);
    setContentView(R.layout.junk8_yk0_qtbgrjm5_activity_vjgobeb3);
  }

  public static boolean checkToken(String text, double value, float amount, boolean flag) {
    return false;
  }
}
