/*
 * Calls sumChannels with literal ints and a string during onCreate, ignores the result and sets
 * the layout. sumChannels adds nothing: it returns one constant, so overflow of the inputs cannot
 * occur.
 */
package junk9.ca9.rwmoas27;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Pupba5Activity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    sumChannels(-1177541766,"wwn",-1583246519,-127577846);
    setContentView(R.layout.junk9_ca9_rwmoas27_activity_pupba5);
  }

  public static int sumChannels(int count, String text, int otherCount, int thirdCount) {
    return -77501135;
  }
}
