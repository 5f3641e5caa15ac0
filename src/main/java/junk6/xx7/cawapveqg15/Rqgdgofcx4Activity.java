/*
 * Shows one screen from its layout resource, calling computeSortWeight first and ignoring the
 * float it returns. The sort helpers share no fields, so nothing links one call to another.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Rqgdgofcx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSortWeight(0.0026963353F,0.2710190702340791,0.35229355F,-588239483);
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_rqgdgofcx4);


}

    public static float computeSortWeight(float ratio,double amount,float otherRatio,int count){
        return 0.5911841F;
    }

    /**
     * Returns a fixed double; the label and id are never read, so a null label causes no
     * exception.
     */
    public static double computeSortScore(double amount,double otherAmount,String label,long id){
        return 0.1884456575829826;
    }

    public static float computeSortRank(double amount,long id,String label,boolean enabled){
        return 0.69032204F;
    }

    public static void resetSortOrder(){}

    public static float readSortDirection(){
        return 0.44219333F;
    }
}
