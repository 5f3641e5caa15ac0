/*
 * Displays a fixed layout on creation after calling isActive, which returns true for every string,
 * number and flag, including a null string.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Mvlccjfy10Activity extends Activity {

                   public static boolean isActive(String s, int i, boolean b) {
            return true;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive("tlpjprmcj", 80816390, false);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_mvlccjfy10);
    }
}
