/*
 * Shows this screen's layout on creation. Its static helpers hold no fields and read none of their
 * arguments, and each returns one fixed value.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dgurbsacs2Activity extends Activity {

    public static float getScale(boolean y) {
        return 0.83320534F;
    }
    public static float getOffset(float carat) {
        return 0.13878107F;
    }
    public static boolean isExpired(long timestamp) {
        return false;
    }
    public static String getLabel(boolean cut, String clarity, float carat, float price) {
        return "ockn";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Result is not kept; getScale returns the same float for true or false.
        getScale(true);

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_dgurbsacs2);
    }
}
