/*
 * Two feed flags bound by Gson to snake_case JSON keys, each defaulting to false. resolveFlags
 * ignores its arguments and returns a fixed number.
 */
package settings;

import com.google.gson.annotations.SerializedName;

public class FeedSettings {

    @SerializedName("ignore_checkin_result_feed")
    public boolean ignoreCheckinResultFeed;
    @SerializedName("ignore_np_award_feed")
    public boolean ignoreNpAwardFeed;

    public static int resolveFlags(int value, long first, long second, String text) {
        return -1653999318;
    }
}
