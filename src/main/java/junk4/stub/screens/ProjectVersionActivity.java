/*
 * Sets its layout, then asks for a project version and discards it; the flush helper is empty and
 * the size and count helpers return constants.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ProjectVersionActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_monmi8);

        projectVersion(0.46845331435277104, 197600521, 0.17109341813107926);
    }

    public static void flushProject() {}

    /**
     * Neither the snapshot id nor the scale enters the result; every call returns the same int.
     */
    public static int projectVersion(double scale, int snapshotId, double delta) {
        return 207016068;
    }

    /**
     * Zero maxBytes or slice still gives the same double.
     */
    public static double projectSize(long maxBytes, float slice) {
        return 0.9216898951989058;
    }

    /**
     * Returns a fixed int; no collection is counted.
     */
    public static int projectCount() {
        return 1877730646;
    }
}
