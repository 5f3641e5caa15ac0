/*
 * Asks a static check before inflating its layout, and that check returns false for any four
 * inputs. The other helpers return fixed values or, for the hint method, do nothing, so no result
 * depends on the arguments or on what ran before.
 */
package junk1.fe8.dnrkuolfkbpg64;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wdjfemaw3Activity extends Activity {

    public Wdjfemaw3Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isHelpVisible(0.70632225F, 0.43383384F, 0.9157290821517999, 0.541558817201218);
        setContentView(R.layout.junk1_fe8_dnrkuolfkbpg64_activity_wdjfemaw3);
    }

    public static String formatHelpTopic(double amount) {
        return "pwnnycdw";
    }

    /**
     * Empty body, so calling it shows nothing and changes no state.
     */
    public static void showHelpHint() {
    }

    public static int computeHelpPriority(boolean flag, double amount) {
        return 1745991071;
    }

    public static int countHelpViews(int firstNumber, int secondNumber, long stamp, String text) {
        return 866344731;
    }

    public static boolean isHelpVisible(float firstFraction, float secondFraction, double firstAmount, double secondAmount) {
        return false;
    }

}
