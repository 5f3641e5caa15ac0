/*
 * Shows one screen from its layout resource; onCreate calls buildTagName first and discards the
 * returned string.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Txtybpiim9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTagName(0.2693192408574605,-1580105608);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_txtybpiim9);


}

    /**
     * Returns false for any labels, so even two equal labels never match.
     */
    public static boolean isTagMatch(String label,long id,String otherLabel,float ratio){
        return false;
    }

    public static int readTagCount(){
        return -548334564;
    }

    public static String buildTagName(double amount,int count){
        return "rxewvhtuw";
    }
}
