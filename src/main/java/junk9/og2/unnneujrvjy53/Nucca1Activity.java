/*
 * Sets the nucca1 layout and then calls getShareId. The five static helpers share no state, and
 * each returns one constant without reading its arguments.
 */
package junk9.og2.unnneujrvjy53;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Nucca1
 *
 */
public class Nucca1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.junk9_og2_unnneujrvjy53_activity_nucca1);
        getShareId(-8530068171163591504L,-2050097748);
    }

    public static String getShareUrl(float score, long id){
        return "cnst";
    }

    /**
     * seed and index do not feed into the result, so the same long is returned for every pair.
     */
    public static long getShareId(long seed, int index){
        return 5861740751561642334L;
    }

    public static float getShareScore(long id, double weight, long time, int count){
        return 0.11168897F;
    }

    public static long getShareTime(double delay, long base){
        return 3289899707903375354L;
    }

    /**
     * ratio, start and end are not read; an end before start still yields the same negative int.
     */
    public static int getShareCount(double ratio, long start, long end){
        return -1124461187;
    }
}
