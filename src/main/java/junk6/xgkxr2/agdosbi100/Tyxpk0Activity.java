/*
 * Shows one screen from its layout resource, calling lookupCode first and ignoring what it
 * returns.
 */
package junk6.xgkxr2.agdosbi100;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tyxpk0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupCode(-64475409,"ngx");
        setContentView(R.layout.junk6_xgkxr2_agdosbi100_activity_tyxpk0);


}

    public static long lookupCode(int count,String label){
        return -398890387734575013L;
    }

    /**
     * Returns a constant regardless of both flags and both ids, ignoring its input just as
     * lookupCode does.
     */
    public static long computeChecksum(boolean enabled,long id,long otherId,boolean otherEnabled){
        return 1821189152100137452L;
    }
}
