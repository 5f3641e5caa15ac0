/*
 * Activity that inflates its layout and then calls a delete helper whose body is empty, so no
 * record changes.
 */
package junk6.qkdx2.ixhyuamc47;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Sgqhijcjr0Activity extends Activity {

    /**
     * The arguments are not read.
     */
    public static void deleteRecord(String bucket, String query, long weight) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_qkdx2_ixhyuamc47_activity_sgqhijcjr0);
        deleteRecord("dtutats", "gqxsckmbl", -76571518765211681L);
    }
}
