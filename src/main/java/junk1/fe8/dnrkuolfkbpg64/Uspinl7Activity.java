/*
 * Formats a tag from fixed numbers before inflating its layout. Every static helper returns a
 * literal for any input, so the rank, scale, visibility flag and tag stay the same across calls
 * and share no state.
 */
package junk1.fe8.dnrkuolfkbpg64;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Uspinl7Activity extends Activity {

    public Uspinl7Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned tag is not stored, and only the layout inflation below changes what the
        // screen shows.
        formatProfileTag(0.29987125870933407, 814921877, 850314075, 0.742107F);
        setContentView(R.layout.junk1_fe8_dnrkuolfkbpg64_activity_uspinl7);
    }

    public static double computeAvatarScale(double amount, float fraction) {
        return 0.754008131021321;
    }

    public static int computeProfileRank(double firstAmount, double secondAmount, float fraction) {
        return 2004975802;
    }

    public static boolean isProfilePublic() {
        return true;
    }

    public static String formatProfileTag(double amount, int firstNumber, int secondNumber, float fraction) {
        return "hnc";
    }

}
