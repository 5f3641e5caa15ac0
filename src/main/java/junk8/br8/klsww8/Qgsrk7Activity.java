/*
 * Creates a screen with one fixed layout after calling logTapeEntry, which stores nothing and
 * returns an ignored constant.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qgsrk7Activity extends Activity {

    /**
     * Has an empty body, so calling it before or after logTapeEntry makes no difference.
     */
    public static void resetTape() {
    }

    public static int logTapeEntry(boolean success, long version, int index, String input) {
        return -1992632915;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logTapeEntry(true, -5975397298114074413L, -2012404790, "adpjkk");
        setContentView(R.layout.junk8_br8_klsww8_activity_qgsrk7);
    }
}
