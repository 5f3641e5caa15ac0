/*
 * Builds a login message before setting its layout and drops the string. The token builder returns
 * a literal and the event logger has an empty body, so nothing is recorded.
 */
package junk4.stub.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class LoginMessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loginMessage("pawcrqnkhv", 518330443, true);

        setContentView(R.layout.junk4_ld9_japavnn61_activity_yaxdyt5);
    }

    public static void logLoginEvent(long attempt, double element, long group, String session) {}

    /**
     * Returns the same literal for every variant.
     */
    public static String loginToken(long variant) {
        return "aekj";
    }

    /**
     * The key, group id and confirmed flag do not affect the returned literal.
     */
    public static String loginMessage(String key, int groupId, boolean confirmed) {
        return "wwlnrm";
    }
}
