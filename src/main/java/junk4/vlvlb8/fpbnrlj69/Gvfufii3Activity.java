/*
 * Shows one screen: onCreate calls writeRow with two strings and a long, drops the float, then
 * inflates the layout. The class holds no fields, so its five static helpers share no state, and
 * each returns a fixed value.
 */
package junk4.vlvlb8.fpbnrlj69;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Gvfufii3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        writeRow("xlmkt", 8362354671465137362L, "nnuqcptyrm");
        setContentView(R.layout.junk4_vlvlb8_fpbnrlj69_activity_gvfufii3);
    }

    public static long fileSize(double amount, String text) { return 688686459502903674L; }

    public static long nextId() { return -1044761961851293011L; }

    public static long mergeTotal(boolean flag, long first, String text, long second) { return -1804538970171623017L; }

    public static double rateFor(int number) { return 0.5941622822929291; }

    public static float writeRow(String text, long value, String otherText) { return 0.43472594f; }
}
