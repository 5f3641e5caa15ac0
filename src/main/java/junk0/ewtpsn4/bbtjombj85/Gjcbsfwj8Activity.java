/*
 * Computes a weight before loading its layout; the weight is a fixed float, unaffected by the two
 * longs, the prefix string or its size, even when the prefix is null.
 */
package junk0.ewtpsn4.bbtjombj85;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gjcbsfwj8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeight(-8511019982659832213L, 6341007036569856069L, "rwk", 0.88494337f);
        setContentView(R.layout.junk0_ewtpsn4_bbtjombj85_activity_gjcbsfwj8);
    }
    public static float computeWeight(long n1, long n2, String filePrefix, float filePrefixSize)  { return 0.882361f; }
}
