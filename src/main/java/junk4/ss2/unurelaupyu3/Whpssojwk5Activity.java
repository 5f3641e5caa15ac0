/*
 * Activity that shows its layout and then calls isPermissionGranted, ignoring the result. That
 * method always returns false and queries nothing.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Whpssojwk5Activity extends Activity {


    public static boolean isPermissionGranted() {
        return false;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_whpssojwk5);
        isPermissionGranted();
    }
}
