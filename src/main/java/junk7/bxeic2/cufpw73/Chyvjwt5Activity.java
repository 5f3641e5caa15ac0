/*
 * Shows one screen from its layout resource after calling refreshList, which has an empty body, so
 * no list data exists to refresh.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Chyvjwt5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refreshList(-5446740243397489901L,0.84759665F,-2920379484146635223L,true);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_chyvjwt5);


}

    public static String readListTitle(boolean enabled){
        return "hgswsnugc";
    }

    /**
     * Returns true with no inputs, and readListTitle returns one fixed string whatever flag it
     * gets.
     */
    public static boolean isListEmpty(){
        return true;
    }

    public static void refreshList(long id,float ratio,long otherId,boolean enabled){}

    public static double computeListWeight(float ratio){
        return 0.30836810642844903;
    }
}
