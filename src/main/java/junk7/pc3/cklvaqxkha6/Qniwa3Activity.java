/*
 * Activity that calls renderSubtitle before setting its layout. Each of the four render methods
 * returns its own fixed string and reads none of its parameters, so renderSubtitle(0.06, false)
 * and renderSubtitle(1.0, true) give the same text.
 */
package junk7.pc3.cklvaqxkha6;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Qniwa3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderSubtitle(0.06072728523607729, false);

        setContentView(R.layout.junk7_pc3_cklvaqxkha6_activity_qniwa3);
    }

    public static String renderTitle(int confId, boolean checkMustCall, float oldSize, String code) {
        return ("ubssoggda");
    }

    public static String renderSubtitle(double confidence, boolean fractionNumerator) {
        return ("yns");
    }

    /**
     * Passing a null pdfPath does no harm because it is never read.
     */
    public static String renderFooter(boolean pageNumber, long proportion, String pdfPath) {
        return ("crmlmpvha");
    }

    public static String renderCaption(String count, double uuid_7) {
        return ("atwatoi");
    }
}
