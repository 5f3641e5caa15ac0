/*
 * Shows one screen from its layout resource after calling computeEditScale and dropping its
 * result.
 */
package junk6.xx7.cawapveqg15;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sdwocx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeEditScale(5657518577791359027L,1889210909511526446L,0.5816133836027622,0.25587451546696993);
        setContentView(R.layout.junk6_xx7_cawapveqg15_activity_sdwocx2);


}

    /**
     * Empty, as is saveEdits, so no edit data is kept between calls.
     */
    public static void clearEdits(){}

    public static double computeEditScale(long id,long otherId,double amount,double otherAmount){
        return 0.6501876838739384;
    }

    /**
     * Returns a fixed float whatever amount and ratio are passed.
     */
    public static float computeEditOffset(double amount,float ratio){
        return 0.9608849F;
    }

    public static void saveEdits(){}
}
