/*
 * An Android screen whose onCreate calls defaultNote() before inflating its layout. No notes are
 * stored: saveNote has an empty body, noteCount returns one constant, and the title and body
 * helpers return fixed strings whatever the input.
 */
package junk.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class NoteActivity extends Activity {
    
    public static String defaultNote() {
        return "hcumewftg";
    }
    public static String noteTitle(String a, boolean b) {
        return "bhvd";
    }
    public static String noteBody(String a, boolean b) {
        return "qrwqic";
    }
    public static int noteCount(long a) {
        return 55117330;
    }
    public static void saveNote(double a, float b, int c) {
        
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        defaultNote();
        setContentView(R.layout.junk9_ff2_untlcpf55_activity_dbdcmie10);
    }
}
