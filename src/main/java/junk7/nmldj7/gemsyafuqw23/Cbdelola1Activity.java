/*
 * Activity that sets its layout in onCreate and then calls getCount, which returns the same fixed
 * int on every call and reads no state.
 */
package junk7.nmldj7.gemsyafuqw23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cbdelola1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk7_nmldj7_gemsyafuqw23_activity_cbdelola1);
        getCount();
    }

    public static int getCount() {
        return (2015318333);
    }
}
