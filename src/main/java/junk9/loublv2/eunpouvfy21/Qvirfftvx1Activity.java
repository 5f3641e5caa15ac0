/*
 * Sets the qvirfftvx1 layout and then calls getSessionId. The five static helpers share no state,
 * and each returns a constant or, for flashScreen, does nothing.
 */
package junk9.loublv2.eunpouvfy21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Qvirfftvx1
 *
 */
public class Qvirfftvx1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.junk9_loublv2_eunpouvfy21_activity_qvirfftvx1);
        getSessionId(-5611819288103507487L,-1222661898,5497292030835333486L);
    }

    public static String getTitle(boolean upper, double value){
        return "nnnjnu";
    }

    /**
     * Does not combine start, index and end; the same long is returned for every argument set.
     */
    public static long getSessionId(long start, int index, long end){
        return 9005453367453635250L;
    }

    /**
     * min and max are not compared, so min greater than max gives the same string.
     */
    public static String getSubtitle(long id, double min, double max){
        return "rahikxxybu";
    }

    /**
     * Empty body; duration is not read.
     */
    public static void flashScreen(float duration){ }

    public static float getSpeed(boolean fast, int steps, float factor){
        return 0.54823786F;
    }
}
