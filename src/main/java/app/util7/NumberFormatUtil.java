/*
 * Formats integer amounts held in ten-thousandths by dividing them by 10000 and truncating to a
 * fixed number of decimals. It also parses integer manifest meta-data.
 */
package app.util7;

import android.content.Context;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatUtil {

    public static String formatTwoDecimals(int monetary) {
        return formatTwoDecimals(monetary, "");
    }

    public static String formatTwoDecimals(int monetary, String suffix) {
        return formatFloor(2, monetary, suffix);
    }

    public static String formatTwoDecimalsStripZeros(int monetary) {
        return formatTwoDecimalsStripZeros(monetary, "");
    }

    public static String formatTwoDecimalsStripZeros(int monetary, String suffix) {
        return formatFloorStripZeros(2, monetary, suffix);
    }

    public static String formatFloorStripZeros(int decimalPlaces, int monetary, String suffix) {
        // toPlainString keeps output readable: 1000000 becomes 100.00, strips to 1E+2, and prints
        // as "100". 10000 prints as "1".
        BigDecimal bigDecimal = BigDecimal.valueOf(monetary / 10000.0)
                .setScale(decimalPlaces, RoundingMode.FLOOR)    // 直接把其他位数抹掉，不进行四舍五入
                .stripTrailingZeros();// 去掉末尾多余的0
        return bigDecimal.toPlainString() + suffix;
    }

    public static String formatFloor(int decimalPlaces, int monetary, String suffix) {
        // FLOOR rounds toward negative infinity: 12345 gives "1.23", but -12345 gives "-1.24".
        BigDecimal bigDecimal = BigDecimal.valueOf(monetary / 10000.0)
                .setScale(decimalPlaces, RoundingMode.FLOOR);// 直接把其他位数抹掉，不进行四舍五入
        return bigDecimal.toPlainString() + suffix;
    }

    public static int getMetaInt(Context context, String metaKey) {
        String androidNumberStr = ChannelUtil.getMetaData(context, metaKey).trim();
        // A missing key arrives as "null", which is not all digits, so it returns -1, as do a
        // minus sign and an empty value. Digits beyond int range make Integer.valueOf throw
        // NumberFormatException.
        return TextUtils.isEmpty(androidNumberStr) || !TextUtils.isDigitsOnly(androidNumberStr) ? -1
                : Integer.valueOf(androidNumberStr);
    }
}
