/*
 * Activity that shows its own layout on creation and then calls trackEvent with a fixed label and
 * number. Each of the other static helpers returns a constant or does nothing, whatever arguments
 * it gets.
 */
package junk7.nmldj7.gemsyafuqw23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Atvhupwbt3Activity extends Activity {

    @Override
    public void onCreate(Bundle telephoneUnlockSettings) {
        super.onCreate(telephoneUnlockSettings);

        setContentView(R.layout.junk7_nmldj7_gemsyafuqw23_activity_atvhupwbt3);
        trackEvent("futcatwv", 6559197235914865521l);
    }

    /**
     * Returns false for every input; none of the three parameters is read.
     */
    public static boolean resolveFlag(boolean withUniquePixels, String ignored1, boolean ignored2) {
        return (false);
    }

    public static void setScale(float arg) {

    }

    public static void setLevel(int number) {

    }

    public static boolean trackEvent(String message, long line) {
        return (true);
    }

    public static String getLabel(String label) {
        return ("kmbtwx");
    }
}
