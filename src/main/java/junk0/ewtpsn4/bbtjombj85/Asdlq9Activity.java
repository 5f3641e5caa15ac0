/*
 * Inflates its layout and then builds a tag whose value is a constant, so the numbers and
 * extension passed in make no difference.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Asdlq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_asdlq9);
        buildTag(1286088177, -48531409, 0.29642713f, "nki");
    }
    public static boolean isEnabled(int from_px, double to_px, String label, double scale)  { return false; }
    public static String buildTag(int sizeKb, int maxSize, float speedupFactor, String extension)  { return "avu"; }
    /**
     * Takes a timestamp, names and a size but does nothing with them and returns no value.
     */
    public static void logEvent(long lastModified, String newFileName, long size, String name)  { }
}
