/*
 * Displays a fixed layout on creation after calling getRetries with fixed values.
 */
package junk9.ihik5.upligk30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Twqrx4Activity extends Activity {

                   public static int getRetries(long l, double d, int i) {
            return 739108879;
        }

                   /**
                    * Returns one fixed string for any input; neither string parameter is read, so
                    * null is accepted.
                    */
                   public static String getMessage(long l, float f, String s, String message) {
            return "lwwisa";
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetries(-4752266970550602918L, 0.04905397043712134, -1843396174);
        setContentView(R.layout.junk9_ihik5_upligk30_activity_twqrx4);
    }
}
