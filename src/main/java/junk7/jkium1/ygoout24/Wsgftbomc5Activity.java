/*
 * Android activity that calls scale before setting its layout; setThreshold does nothing, so the
 * fixed values from getStart, getFraction and scale never change after it runs.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wsgftbomc5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scale(0.47198272f, 214394708861289706l, 2390502269453591365l);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_wsgftbomc5);
    }

    public static long getStart(double x, float width) {
        return 478354583683893039l;
    }

    public static void setThreshold(double tt) {
    }

    /**
     * Same double for any degree and width, even width zero.
     */
    public static double getFraction(int degree, float width) {
        return 0.05120879678585699d;
    }

    public static float scale(float speed, long expires, long text) {
        return 0.9987499f;
    }

}
