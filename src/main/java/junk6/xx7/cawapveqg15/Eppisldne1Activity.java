/*
 * Sets one layout in onCreate after calling readCaptionText, which returns a fixed string literal
 * that the caller discards, so no caption reaches any view.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Eppisldne1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readCaptionText();
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_eppisldne1);


}

    public static String readCaptionText(){
        return "oxxkht";
    }
}
