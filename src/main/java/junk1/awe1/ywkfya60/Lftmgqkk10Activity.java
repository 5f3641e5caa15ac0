/*
 * Shows this screen's layout on creation after calling formatResult, which ignores its id, title
 * and code and always returns the same string; that result is not stored.
 */
package junk1.awe1.ywkfya60;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Lftmgqkk10Activity extends Activity {

    public static String formatResult(long id, String title, String code) {
        return "abeqr";
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        formatResult(8690262511870593995L, "qkneqqg", "equ");

        setContentView(R.layout.junk1_awe1_ywkfya60_activity_lftmgqkk10);
    }
}
