/*
 * Builds a default slot option for any ad type and records, per ad type, the platform and ecpm
 * last shown. A later save for the same type replaces the earlier pair.
 */
package ad;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/** The Baidu slot option of GroMore requests, and the platform and ecpm each ad type last showed. */
public class BaiduSlotConfig {
    /**
     * Keyed by ad type; each value is a two-element array, platform first, then ecpm.
     */
    private static final Map<Integer, String[]> lastShown = new HashMap<>();

    public static GMAdSlotBaiduOption buildSlotOption(int adType) {
        return new GMAdSlotBaiduOption.Builder().build();
    }

    public static void saveConfig(int adType, String platform, String ecpm) {
        lastShown.put(adType, new String[]{platform, ecpm});
    }
}
