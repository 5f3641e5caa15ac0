/*
 * Shows this screen's layout on creation after calling isAccepted. Both static helpers ignore
 * their arguments: isAccepted always yields false and getDuration a fixed long.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Usojqjuix7Activity extends Activity {

    public static boolean isAccepted(double width, String description, long price) {
        return false;
    }
    public static long getDuration(boolean height, double width, double cut) {
        return 3339788117060566985L;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The false result is not used.
        isAccepted(0.020130065532450225, "jfb", 787248514210861942L);

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_usojqjuix7);
    }
}
