/*
 * Inflates one layout in onCreate after calling readTimeoutMs, which returns a fixed long that the
 * caller throws away; no state is read or written.
 */
package junk6.xgkxr2.agdosbi100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rwvtvy2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeoutMs();
        setContentView(R.layout.junk6_xgkxr2_agdosbi100_activity_rwvtvy2);


}

    public static long readTimeoutMs(){
        return 3489007010784765031L;
    }
}
