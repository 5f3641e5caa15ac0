/*
 * A screen that sets its layout and then calls isDuplicate, whose false result is not stored.
 */
package junk5.kcqk5.wrkhurcgfsfuo82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Cqmpiwfvs5Activity extends Activity {

    /**
     * Gives a fixed result for any inputs. appendRow and logReport have empty bodies and do
     * nothing.
     */
    public static int hashRecord(long j, long j2) {
        return 731730592;
    }

    public static void appendRow(long j, int i) {
    }

    public static boolean isDuplicate(long j) {
        return false;
    }

    public static void logReport(boolean z, String str, long j) {
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk5_kcqk5_wrkhurcgfsfuo82_activity_cqmpiwfvs5);
        isDuplicate(-7037412699908804709L);
    }
}
