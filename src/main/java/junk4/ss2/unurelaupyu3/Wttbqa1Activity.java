/*
 * Activity that sets its layout, then calls hasCameraPermission and discards its result. The
 * permission and splash helpers either have empty bodies or return constants: hasCameraPermission
 * is false for any input, getSplashMessage returns one fixed string, and nothing is requested.
 */
package junk4.ss2.unurelaupyu3;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Wttbqa1Activity extends Activity {


    public static void requestStoragePermission(long cm, boolean setting, long sku) {
        
    }

    public static void showSplash(String options, boolean enabled) {
        
    }

    public static String getSplashMessage() {
        return "hmbc";
    }

    public static boolean hasCameraPermission(double snapPoint, float value, double value2) {
        return false;
    }


    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_ss2_unurelaupyu3_activity_wttbqa1);
        hasCameraPermission(0.9230632444152362, 0.53156644f, 0.7348681289847167);
    }
}
