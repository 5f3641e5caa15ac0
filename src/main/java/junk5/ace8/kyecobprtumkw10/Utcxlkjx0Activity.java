/*
 * Shows one screen: onCreate calls noteId, ignores the long, then sets its layout.
 */
package junk5.ace8.kyecobprtumkw10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Utcxlkjx0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        noteId();
        setContentView(R.layout.junk5_ace8_kyecobprtumkw10_activity_utcxlkjx0);
    }

    public static long noteId() { return 4280507215332717291L; }

    /**
     * Returns one fixed title for any ratio, amount or value.
     */
    public static String noteTitle(float ratio, double amount, long value) { return "nntl"; }
}
