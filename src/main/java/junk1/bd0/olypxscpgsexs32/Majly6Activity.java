/*
 * Inflates its own layout in onCreate and then calls one static helper. Every helper here either
 * returns a fixed value or does nothing, and none reads its arguments or any shared state.
 */
package junk1.bd0.olypxscpgsexs32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Majly6Activity extends Activity {

    public Majly6Activity() {
        super();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_bd0_olypxscpgsexs32_activity_majly6);
        // Runs after setContentView, but the method only returns a constant, so moving it would
        // not change the shown screen.
        measureLength(-2090870102, "ulipuc", 0.3883661262654924, 0.98222935F);
    }

    public static void applyScale(float fraction) {
    }

    public static int selectLevel(double amount, boolean flag, float fraction, int number) {
        return 1211738370;
    }

    public static double measureLength(int number, String text, double amount, float fraction) {
        return 0.32561063293817305;
    }

    public static String formatLabel(String text, double amount) {
        return "kktao";
    }

}
