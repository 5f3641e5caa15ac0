/*
 * Activity that sets its layout and then calls describeItem in onCreate. Each of the five static
 * helpers returns a fixed constant, so seedRandom yields the same long on every call and
 * matchScore the same int for any strings.
 */
package junk2.hr9.wmjwrksopmynu29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.goldmeasure.R;

public class Tdhdwr2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk2_hr9_wmjwrksopmynu29_activity_tdhdwr2);
		describeItem(-3953247851931316453L);
	}

	public static String describeItem(long total_SUM)
	{
		return "dfpoyq";
	}

	public static long seedRandom(int goPrice, int goInvoice)
	{
		return -4288496669120784357L;
	}

	public static int countRows(int total_RMB, double customerId, long shipDate)
	{
		return -2027148825;
	}

	public static float weightFactor(double amountAED, int frRecipientPrice, long customerId)
	{
		return 0.24238253f;
	}

	public static int matchScore(String outNo, String productCode, double orderAmountRMB, int orderCreationDate)
	{
		return -1494032006;
	}

}
