/*
 * Builds a file name before inflating its layout; each of the three static helpers returns a
 * preset constant and reads none of its parameters.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gvmmegul1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildFileName("vpwpc", 7104082515144767382L);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_gvmmegul1);
    }
    public static String buildFileName(String appName, long fileList)  { return "fipxmgdg"; }
    /**
     * The delay is one negative constant for every folder index, delete period and file count.
     */
    public static long getSaveDelay(float folderIndex, double deletePeriod, long fileCount)  { return -6326498749458914079L; }
    public static String buildHeader(double fileSize, double fileSize1, float folderNameLength, float fileNameLength)  { return "wkakdhr"; }
}
