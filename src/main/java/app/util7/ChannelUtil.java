/*
 * Reads the app's own manifest meta-data through PackageManager. The channel value is cached in a
 * static field, while getMetaData reads again on every call and also backs
 * NumberFormatUtil.getMetaInt.
 */
package app.util7;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ChannelUtil {

    /**
     * 判断是否是渠道0
     */
    public static boolean isChannelZero(Context context) {
        return "0".equals(getChannel(context));
    }

    /**
     * 获取渠道.
     */
    private static String channelName;

    /**
     * get channel
     */
    public static String getChannel(Context mContext) {
        // The cached value is reused once it is non-empty. A null or empty value, including one
        // left by a failed lookup, makes the next call query PackageManager again.
        if (TextUtils.isEmpty(channelName)) {
            try {
                ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
                // String.valueOf turns a missing key into the text "null", and that text is then
                // cached. Any exception is swallowed and leaves the field as it was.
                channelName = String.valueOf(info.metaData.get("UMENG_CHANNEL"));
            } catch (Exception e) {
                String msg = "获取友盟渠道失败:" + e.getMessage();
            }
        }
        return channelName;
    }

    public static String getMetaData(Context mContext, String key) {
        String metaData = "";
        try {
            ApplicationInfo info = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            // As with the channel, a missing key comes back as "null". A failure leaves the empty
            // string.
            metaData = String.valueOf(info.metaData.get(key));
        } catch (Exception e) {
           String msg = String.format("获取meta[%s]失败:%s", key,e.getMessage());
        }
        return metaData;
    }
}
