/*
 * Computes a volume from two dimensions before setting its layout; the returned double is a
 * constant and is discarded.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class VolumeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        volumeFromDims(0.47925788F, 0.6074252705186899);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_ynclotv10);
    }

    /**
     * Unit and anchor are not multiplied, so zero or negative dimensions give the same result.
     */
    public static double volumeFromDims(float unit, double anchor) {
        return 0.7689178562063858;
    }
}
