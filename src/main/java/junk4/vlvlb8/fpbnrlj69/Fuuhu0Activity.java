/*
 * Shows one screen whose onCreate passes a fixed double and int to saveEntry before inflating the
 * layout.
 */
package junk4.vlvlb8.fpbnrlj69;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Fuuhu0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        saveEntry(0.889674499896939, -1583944624);
        setContentView(R.layout.junk4_vlvlb8_fpbnrlj69_activity_fuuhu0);
    }

    public static String rowKey(int row, int column) { return "pctamo"; }

    /**
     * Empty body: nothing is stored, whatever the arguments.
     */
    public static void saveEntry(double amount, int number) {}

    public static int countRecords(float ratio) { return -1863758365; }
}
