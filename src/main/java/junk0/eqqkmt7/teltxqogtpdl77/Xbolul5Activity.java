/*
 * Reads a constant contrast value before inflating its layout; the other static helpers likewise
 * return fixed values and keep no state between calls.
 */
package junk0.eqqkmt7.teltxqogtpdl77;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Xbolul5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getContrast();
        setContentView(R.layout.junk0_eqqkmt7_teltxqogtpdl77_activity_xbolul5);
    }
    public static float getContrast()  { return 0.3817479f; }
    /**
     * Yields true for any input, even a null xPixel, because none of the arguments is read.
     */
    public static boolean isFlagged(String xPixel, float xFloat, double yPixel)  { return true; }
    public static long getChecksum(String xPixel, boolean flagged, float folderNestingLevel)  { return -1865160699282398129L; }
    public static double getNoiseLevel(int x, double y)  { return 0.22349912705855812; }
}
