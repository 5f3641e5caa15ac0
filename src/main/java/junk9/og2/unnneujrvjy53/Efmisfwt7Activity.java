/*
 * Calls getLastUpdated with a fixed offset before setting the efmisfwt7 layout. The four static
 * getters return constants and keep no state.
 */
package junk9.og2.unnneujrvjy53;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Efmisfwt7
 *
 */
public class Efmisfwt7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        getLastUpdated(0.30926347F);
        setContentView(R.layout.junk9_og2_unnneujrvjy53_activity_efmisfwt7);
    }

    /**
     * Returns one fixed string; width, height, title and scale are not read.
     */
    public static String getHeaderText(float width, float height, String title, double scale){
        return "fou";
    }

    public static String getFooterText(long time, boolean visible, String text, boolean bold){
        return "anwdmr";
    }

    /**
     * The offset does not shift the result; every call returns the same long.
     */
    public static long getLastUpdated(float offset){
        return 2167807631893679026L;
    }

    /**
     * Takes no input and gives the same double each time.
     */
    public static double getAspectRatio(){
        return 0.04096436330516362;
    }
}
