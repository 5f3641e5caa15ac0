/*
 * After setting its layout, the screen calls saveNote, whose body is empty, so nothing is stored.
 * labelText, tolerance and stampTime each return a literal and ignore their arguments, including
 * the strict flag.
 */
package junk6.vgm2.bwbubbhxaojwv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uhquhtxmd9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_vgm2_bwbubbhxaojwv71_activity_uhquhtxmd9);
        saveNote("pijltvcvk", "aiun");
    }

    public static String labelText(long ratio, double count, long code, double ratio2) {
        return "lmhyfsp";
    }

    public static float tolerance(int status, int code, boolean strict, String status2) {
        return 0.90858865F;
    }

    /**
     * Neither id nor name is kept or written anywhere.
     */
    public static void saveNote(String id, String name) {
    }

    public static long stampTime(int code) {
        return 1547538570595903027L;
    }
}
