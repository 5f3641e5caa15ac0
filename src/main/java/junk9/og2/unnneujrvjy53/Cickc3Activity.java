/*
 * Calls formatEntry once, then sets the cickc3 layout. The five static helpers share no state and
 * return constants that ignore their arguments.
 */
package junk9.og2.unnneujrvjy53;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Cickc3
 *
 */
public class Cickc3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        formatEntry(0.683080996310654,"tvou",1509734962,false);
        setContentView(R.layout.junk9_og2_unnneujrvjy53_activity_cickc3);
    }

    /**
     * total and compact are not used to derive the count; the same int comes back.
     */
    public static int getRowCount(long total, boolean compact){
        return 1336278630;
    }

    public static int getColumnCount(){
        return 1996173196;
    }

    public static String formatEntry(double value, String label, int index, boolean bold){
        return "nmyf";
    }

    /**
     * No formatting takes place: start, end, unit and step are not read, so a step of zero causes
     * no loop or error.
     */
    public static String formatRange(double start, double end, String unit, double step){
        return "cfys";
    }

    public static float getItemHeight(){
        return 0.9740447F;
    }
}
