/*
 * Activity that calls isValid with literal arguments, ignores the boolean outcome, then sets its
 * layout. resetState is a static method with an empty body.
 */
package junk9.vn6.njlrfshd28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cvihx7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid("gbhbdbfq", 4786385128638482630L, 4789825719234603463L, 0.29288128485219267);
        setContentView(R.layout.junk9_vn6_njlrfshd28_activity_cvihx7);
    }
    /**
     * Returns false for every token, nonce, modeCode and offset, including a null token.
     */
    public static boolean isValid(String token, long nonce, long modeCode, double offset) {
        return false;
    }
    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void resetState() {
    }
}
