/*
 * Shows a single screen from its layout resource; onCreate first calls readCount, whose fixed int
 * result is not kept, and then inflates the layout.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Iovladea0Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCount();
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_iovladea0);
    }
    public static int readCount() {
        final int g = 529058577;
        final int j = g;
        return j;
    }
}
