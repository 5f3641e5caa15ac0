/*
 * Creates a screen with one fixed layout after calling isTapeLocked, which reports false every
 * time and whose result is dropped.
 */
package junk8.br8.klsww8;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Utylymhx9Activity extends Activity {

    public static boolean isTapeLocked() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isTapeLocked();
        setContentView(R.layout.junk8_br8_klsww8_activity_utylymhx9);
    }
}
