/*
 * Inflates one layout in onCreate after calling readBackupVersion, which returns a fixed int that
 * the caller discards without comparing it to anything.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xfvjpl2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readBackupVersion();
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_xfvjpl2);


}

    public static int readBackupVersion(){
        return 168325127;
    }
}
