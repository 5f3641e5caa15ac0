/*
 * Calls setColumnWidth, which has an empty body, before setting the ehfeo2 layout. The other four
 * static helpers return constants regardless of input.
 */
package junk9.og2.unnneujrvjy53;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

/**
 * Activity class for Ehfeo2
 *
 */
public class Ehfeo2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setColumnWidth(0.87895834F);
        setContentView(R.layout.junk9_og2_unnneujrvjy53_activity_ehfeo2);
    }

    /**
     * Returns true even when enabled is false.
     */
    public static boolean isGridEnabled(boolean enabled){
        return true;
    }

    /**
     * Stores nothing, so the width passed from onCreate leaves no trace.
     */
    public static void setColumnWidth(float width){

    }

    public static float getCellScale(long id, int row, int column){
        return 0.3103928F;
    }

    /**
     * The key is not derived from name, width or height; distinct inputs all map to the same long.
     */
    public static long getCacheKey(String name, float width, float height){
        return -1281751129931853055L;
    }

    public static double getSpacing(int index, String name, float factor, String unit){
        return 0.21640908397227832;
    }
}
