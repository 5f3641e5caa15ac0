/*
 * Shows a screen by inflating one fixed layout after the activity is created. Its static helpers
 * each return a fixed value or do nothing, whatever arguments they get, so no result depends on
 * input.
 */
package junk2.display.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class ExportActivity extends Activity {

    public static String getFileName() {
        return "qdtrofn";
    }

    public static void writeHeader(int inUri, float size, float diameter) {
        // no-op
    }

    public static long getExportTime() {
        return -8040707141106472511L;
    }

    public static boolean isUploaded(String flagName, String height, long sizeMillis, long targetWidth) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // writeHeader has an empty body, so this call changes no state before the layout is set.
        writeHeader(-86901837, 0.097509265f, 0.701638f);

        setContentView(R.layout.junk2_klyp5_jtbbrebenbpcqo78_activity_ttsfllxhd7);
    }
}
