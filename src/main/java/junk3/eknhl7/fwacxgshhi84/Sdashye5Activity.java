/*
 * Screen that calls notifyUser before inflating its layout; notifyUser has an empty body, and
 * modeLabel returns one fixed string for both flag values.
 */
package junk3.eknhl7.fwacxgshhi84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sdashye5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUser(true, "wrexttek", 0.44924188f);
        setContentView(R.layout.junk3_eknhl7_fwacxgshhi84_activity_sdashye5);
    }

    public static void notifyUser(boolean flag, String value, float delta) {
    }

    public static String modeLabel(boolean flag) {
        return "ctml";
    }
}
