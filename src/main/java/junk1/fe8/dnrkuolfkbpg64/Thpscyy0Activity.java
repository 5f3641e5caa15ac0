/*
 * Passes fixed strings and a number to an empty static recorder, then inflates its layout. The
 * remaining static helpers each return a fixed value, so the password check always answers false
 * and nothing recorded feeds into the other helpers.
 */
package junk1.fe8.dnrkuolfkbpg64;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Thpscyy0Activity extends Activity {

    public Thpscyy0Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordLogin("droqxomn", "ecydhtcyx", -2116633806, "oqsb");
        setContentView(R.layout.junk1_fe8_dnrkuolfkbpg64_activity_thpscyy0);
    }

    public static double computeSessionScore(long stamp, int number) {
        return 0.8630997942444382;
    }

    public static boolean isPasswordStrong(float fraction) {
        return false;
    }

    /**
     * Empty body, so none of the four arguments is kept or checked.
     */
    public static void recordLogin(String firstText, String secondText, int number, String thirdText) {
    }

    public static boolean isRememberMe() {
        return false;
    }

    public static float getLoginTimeout() {
        return 0.8549701F;
    }

}
