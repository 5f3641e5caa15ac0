/*
 * Displays a fixed layout on creation after calling getLevel, whose result is not kept. Every
 * static getter here ignores its arguments and returns a constant, and the class holds no state
 * for calls to share.
 */
package junk9.idcy8.uwajkkhecnfl106;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Kjqkgbqh11Activity extends Activity {

            public static float getBias(boolean b) {
            return 0.82431f;
        }

                   public static int getLevel(double d) {
            return -2140107924;
        }

                   public static double getFactor(boolean b, int i) {
            return 0.3590554490310568;
        }

                   public static int getMode(boolean b, long l) {
            return 2082648968;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel(0.874400852713572);
        setContentView(R.layout.junk9_idcy8_uwajkkhecnfl106_activity_kjqkgbqh11);
    }
}
