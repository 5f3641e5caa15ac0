/*
 * Reads a session id before setting its layout; the id is a constant and is discarded.
 */
package junk4.filler.pages;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class SessionIdActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSessionId();

        setContentView(R.layout.junk4_keuvb1_sroptgybblx67_activity_natjmmcbx13);
    }

    /**
     * Returns the same long on every call; nothing is stored between calls.
     */
    public static long readSessionId() {
        return 2142816247043214845L;
    }
}
