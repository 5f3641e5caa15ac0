/*
 * Activity that calls updateLevel and then inflates its layout on creation; both static helpers
 * have empty bodies.
 */
package junk2.en6.bxnffbonm99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Yudoeatg5Activity extends Activity {

    public static void updateLevel(int count, double value) {} 
    
    public static void resetTotal(double value) {}
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
// The call changes no level or field, so it has no effect on the layout that follows.
updateLevel(-1810167994,  0.730191560161834);
        setContentView(R.layout.junk2_en6_bxnffbonm99_activity_yudoeatg5);

    }
}
