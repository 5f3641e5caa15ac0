/*
 * Sets the rmkielwxh5 layout and then calls parseReportId with a fixed string.
 */
package junk9.og2.unnneujrvjy53;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Rmkielwxh5
 *
 */
public class Rmkielwxh5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.junk9_og2_unnneujrvjy53_activity_rmkielwxh5);
        parseReportId("irpw");
    }

    public static float getReportScale(){
        return 0.37613833F;
    }

    /**
     * No parsing happens: text is not read, so empty, null or non-numeric input all give the same
     * long.
     */
    public static long parseReportId(String text){
        return 4800111000899095557L;
    }
}
