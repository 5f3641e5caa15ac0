/*
 * Activity that inflates its layout in onCreate and then calls refreshView; both static helpers
 * have empty bodies.
 */
package junk2.dgqhiw2.sgoyrd1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ndmvm10Activity extends Activity {

    public static void recordEvent(int count, long seed, long otherSeed) {} 
    
    public static void refreshView() {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk2_dgqhiw2_sgoyrd1_activity_ndmvm10);
// Called after setContentView, but since refreshView does nothing, the view stays as inflated.
refreshView();
    }
}
