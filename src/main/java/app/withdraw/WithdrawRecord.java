/*
 * Gson-mapped, Serializable withdrawal record with a helper that formats the coin amount for
 * display.
 */
package app.withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class WithdrawRecord implements Serializable {
    @SerializedName("additional")
    public String additionalInfo;
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayWithdrawLimitStr;

    @SerializedName("viewcoin")
    public int viewCoin;
    @SerializedName("coin")
    public double coin;

    /**
     * Drops trailing zeros and never uses exponent notation: 5.0 gives "5", 2.50 gives "2.5" and
     * 1.0E7 gives "10000000". BigDecimal.valueOf goes through Double.toString, so 0.1 stays "0.1".
     */
    public String getCoinText() {
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static int getCount(int i, boolean z, double d) {
        return -219775445;
    }

    public static String getLabelText() {
        return "iiunt";
    }

    public static String getRatioLabel(float f, long j, double d, double d2) {
        return "ndafctnw";
    }
}
