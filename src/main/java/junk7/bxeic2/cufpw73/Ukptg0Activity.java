/*
 * Shows one screen from its layout resource after calling applySortOrder, whose body is empty, so
 * the count, labels and id passed to it are dropped.
 */
package junk7.bxeic2.cufpw73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Ukptg0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applySortOrder(-534033072,"gypgiaoa","hlhfsrkux",-2246461010229059181L);
        setContentView(R.layout.junk7_bxeic2_cufpw73_activity_ukptg0);


}

    public static double computeSortKey(double amount,boolean enabled){
        return 0.30600711619759957;
    }

    /**
     * Returns one fixed string for any input; buildSortName and computeSortKey also ignore their
     * arguments.
     */
    public static String readSortLabel(int count,float ratio,float otherRatio,String label){
        return "rjxp";
    }

    public static String buildSortName(int count,int otherCount,float ratio){
        return "sqjbkiwoil";
    }

    public static void applySortOrder(int count,String label,String otherLabel,long id){}
}
