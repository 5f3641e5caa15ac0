/*
 * Shows one screen from its layout resource and offers buildTitle, a static helper that returns
 * the same string constant on every call.
 */
package junk5.vnurt1.tqrapqhij66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tjeftxk3Activity    extends Activity {
    @java.lang.Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_vnurt1_tqrapqhij66_activity_tjeftxk3);
    }
    public static java.lang.String buildTitle() {
        final java.lang.String ex = "pbwbtquko";
        final java.lang.String ej = ex;
        return ej;
    }
}
