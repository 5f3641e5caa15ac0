/*
 * Android activity whose onCreate calls the static getTitle(long, float), an overload separate
 * from the inherited no-argument getTitle, before setting its layout; it returns a fixed string.
 */
package junk7.jkium1.ygoout24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ayqqyev4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getTitle(-4660543215203259269l, 0.07924354f);
        setContentView(R.layout.junk7_jkium1_ygoout24_activity_ayqqyev4);
    }

    public static String getTitle(long b2, float d) {
        return "mgoaarfup";
    }

}
