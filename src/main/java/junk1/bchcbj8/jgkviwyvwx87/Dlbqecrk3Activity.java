/*
 * Shows this screen's layout on creation after calling getLevel, which takes no arguments and
 * always returns the same int; that value is not stored.
 */
package junk1.bchcbj8.jgkviwyvwx87;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Dlbqecrk3Activity extends Activity {

    public static int getLevel() {
        return 1713587191;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLevel();
        setContentView(R.layout.junk1_bchcbj8_jgkviwyvwx87_activity_dlbqecrk3);
    }
}
