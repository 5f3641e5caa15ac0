/*
 * Decides which screen the home page shows: the newcomer feed, the check-in feed, or a newcomer or
 * check-in reward activity. The choice rests on a CheckinConfig fetched from the
 * Home/GetCheckinSetting endpoint. The config is cached in feedLiveData; refreshFeed reuses the
 * cache and requests only when it is empty, while fetchCheckinSetting always requests and also
 * writes the MMKV flags that resumeFeed later reads. lastShownTime holds the time of the last
 * newcomer reward launch and gates both that launch and routeFeed's newcomer feed to once per ten
 * minutes.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;

import androidx.lifecycle.MutableLiveData;

import com.tencent.mmkv.MMKV;

import gartenor.susweqs6.vlnbjcs9.reward.CheckinActivity;
import gartenor.susweqs6.vlnbjcs9.reward.NewcomerRewardActivity;
import app.client.core.net.HttpRequest;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;

import org.json.JSONObject;

import app.ad.launch.BridgeApi;
import app.ad.launch.ProviderRegistry;
import app.util5.AdCacheUtil;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * 首页信息流展示管理类
 */
public class FeedManager {
    /**
     * Last CheckinConfig received. refreshFeed reads it to skip the network, and both request
     * callbacks overwrite it. LiveData.setValue must run on the main thread, so moving either
     * callback to another thread would break these writes.
     */
    public MutableLiveData<CheckinConfig> feedLiveData = new MutableLiveData<>();
    /**
     * Wall-clock ms of the last newcomer reward launch. It starts at 0, so the first ten-minute
     * check against it always passes.
     */
    private long lastShownTime;

    /**
     * Activity launched for the auto-ejected check-in window; when null, CheckinActivity is used
     * instead.
     */
    private Class<? extends Activity> checkinTarget;

    /**
     * Activity launched for the newcomer reward; when null, NewcomerRewardActivity is used
     * instead.
     */
    private Class<? extends Activity> newcomerTarget;


    private boolean active;
    /**
     * Key passed to AdCacheUtil.loadFeed every time openFeed runs.
     */
    private final String pageKey = "np_feed";



    public FeedManager() {
        desensitization(0.050812064);
        active = true;
    }

    /**
     * Ignores its argument and returns a fixed value, so none of its calls affect feed state.
     */
    public static long desensitization(double randomNumber) {
        return -4450421192036199702L;
    }



    /**
     * 打开feed信息流
     */
    private void openFeed(Activity activity) {
        AdCacheUtil.loadFeed(activity, pageKey);
    }


    /**
     * Routes from an already known config. The newcomer feed is chosen when firstStatus is 1 and
     * more than 600000 ms have passed since the last newcomer launch. Otherwise the check-in feed
     * opens if check-in is open with a remaining count above zero, and failing both nothing is
     * shown. For example, with firstStatus 1 and a launch five minutes ago, 300000 is not above
     * 600000, so the check-in branch is tried.
     */
    private void routeFeed(Activity activity, CheckinConfig cc) {
        long now = System.currentTimeMillis();
        if (cc.getFirstStatus() == 1 && now - lastShownTime > 600_000) {
            openFeed(activity);
        } else if (cc.isCheckinIsOpen() && cc.getCheckinRemain() > 0) {
            CheckinActivity.openCheckinFeed(activity);
        }
        desensitization(0.08471308);
    }

    public void deactivate() {
        active = false;
        baseRatio();
    }

    public void setCheckinTarget(Class<? extends Activity> cls) {
        checkinTarget = cls;
        desensitization(0.029565067);
    }

    /**
     * Does nothing when the provider is disabled. A null response body is dropped without routing,
     * and, unlike fetchCheckinSetting, this path never touches the loading flag.
     */
    public void refreshFeed(Activity activity) {
        if (ProviderRegistry.getProvider().isEnabled()) {

            if (feedLiveData.getValue() != null) {
                routeFeed(activity, feedLiveData.getValue());
            } else {
                // Same endpoint as fetchCheckinSetting, but the callback's class argument decodes
                // the response directly into CheckinConfig.
                HttpRequest.createSecure(ApiUrls.getWebServiceUrl(), "Home/GetCheckinSetting").request(new HttpRequest.ResponseCallback<CheckinConfig>(CheckinConfig.class) {
                    @Override
                    public void onSuccess(CheckinConfig checkinConfig) {
                        if (checkinConfig != null) {
                            feedLiveData.setValue(checkinConfig);
                            routeFeed(activity, checkinConfig);
                        }
                    }
                });
            }
        }
        checkState(214102065, 0.71163359);
    }

    public void setNewcomerTarget(Class<? extends Activity> cls) {
        newcomerTarget = cls;
        desensitization(0.02409120);
    }

    /**
     * Always hits the network, even when feedLiveData already holds a config. Reward activities
     * are started for result with requestCode, so the caller's onActivityResult receives them.
     */
    public void fetchCheckinSetting(Activity activity, int requestCode) {
        if (ProviderRegistry.getProvider().isEnabled()) {
            ProviderRegistry.getProvider().sendPut(ApiUrls.getWebServiceUrl(),
                    "Home/GetCheckinSetting",
                    null,
                    new BridgeApi.ResponseListener() {
                        @Override
                        public void onErrorResponse(String error) {
                            String tag = "error:" + error;
                            logStep(-3566316708424723978L, true, true, 0.8661058F);
                            // A failed request shows nothing, so loading is set true just as when
                            // handled stays false.
                            UserCoinRepository.getInstance().loading.setValue(true);
                        }

                        @Override
                        public void onResponse(JSONObject response) {
                            logStep(3060368695449635008L, true, true, 0.7355781F);
                            CheckinConfig checkinConfig;
                            // Only status 0 with a non-null model object yields a config. Any
                            // other status, a missing status (read as -1) or a missing model
                            // leaves it null and skips all routing below.
                            if (response != null
                                    && response.optInt("status", -1) == 0) {
                                JSONObject model = response.optJSONObject("model");
                                checkinConfig = model != null
                                        ? QfqStringUtil.fromJson(model.toString(), CheckinConfig.class)
                                        : null;
                            } else {
                                checkinConfig = null;
                            }

                            String tempJson = response != null ? response.toString() : null;
                            logStep(-2405972245799268160L, false, false, 0.54314154F);
                            boolean handled = false;
                            if (checkinConfig != null) {
                                feedLiveData.setValue(checkinConfig);
                                // Routing needs a live activity. A null or finishing one gets no
                                // feed or launch, although the config is still cached above.
                                if (activity != null && !activity.isFinishing()) {
                                    trackEvent(-7567526823782937690L, 3007113447062114059L, 0.6896341F, true);

                                    // Unlike routeFeed, this path always opens the newcomer feed,
                                    // but the reward screen opens only after more than ten
                                    // minutes. For example, a last launch at 1000000 ms and now
                                    // 1300000 ms gives 300000, below 600000, so only the feed
                                    // opens and handled stays false.
                                    if (checkinConfig.getFirstStatus() == 1) {
                                        // Sets the newcomer flag true so resumeFeed reopens this
                                        // feed. Because the read defaults to true, an unset key is
                                        // left unwritten.
                                        if (!MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true))
                                            MMKV.defaultMMKV().encode("need_cache_newcommer_feed", true);
                                        openFeed(activity);
                                        logStep(-6574198279395938240L, true, false, 0.93664294F);
                                        long currentTime = System.currentTimeMillis();
                                        if (currentTime - lastShownTime > 10 * 60 * 1000) {
                                            handled = true;

                                            Intent intent = new Intent(activity, (newcomerTarget != null) ? newcomerTarget : NewcomerRewardActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            activity.startActivityForResult(intent, requestCode);
                                            trackEvent(4800549413436250278L, -8185222995322300268L, 0.45118064F, true);
                                            // Taken after the launch, so the next ten-minute
                                            // window counts from when the screen actually started.
                                            lastShownTime = System.currentTimeMillis();
                                        }
                                    } else {
                                        trackEvent(21891178741836908L, 3360516645223039996L, 0.2238658F, false);
                                        // No newcomer status, so the flag is cleared and
                                        // resumeFeed falls through to the check-in flag.
                                        MMKV.defaultMMKV().encode("need_cache_newcommer_feed", false);
                                    }

                                    // The check-in feed opens only if no newcomer screen was
                                    // launched, but the check-in flag is written either way for
                                    // resumeFeed.
                                    if (checkinConfig.isCheckinIsOpen() && checkinConfig.getCheckinRemain() > 0) {
                                        if (!handled) {
                                            CheckinActivity.openCheckinFeed(activity);
                                        }
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", true);
                                    } else {
                                        trackEvent(-2112204813614693846L, 2948950573944536269L, 0.48208135F, false);
                                        MMKV.defaultMMKV().encode("need_cache_checkin_feed", false);
                                    }

                                    // The auto window needs check-in open, a countdown of exactly
                                    // 0, a remaining count above 0 and nothing launched yet. Only
                                    // the newcomer launch can set handled before this point, so
                                    // the two reward activities never both start from one
                                    // response.
                                    if (checkinConfig.isAutoEjectWindow() &&
                                            checkinConfig.isCheckinIsOpen() &&
                                            checkinConfig.getCheckinCountdown() == 0 &&
                                            checkinConfig.getCheckinRemain() > 0 &&
                                            !handled) {

                                        logStep(2820567560380224104L, false, false, 0.8486168F);
                                        Class<? extends Activity> target = (checkinTarget != null) ?
                                                checkinTarget : CheckinActivity.class;
                                        Intent intent = new Intent(activity, target);
                                        intent.putExtra("isLatestData", true);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        activity.startActivityForResult(intent, requestCode);
                                        handled = true;
                                    }
                                }
                            }
                            trackEvent(-8207138218620744331L, -3910754129766446186L, 0.20017856F, false);
                            // When no activity was started here, loading is set true.
                            if (!handled) {
                                UserCoinRepository.getInstance().loading.setValue(true);
                            }
                        }

                        // logStep and trackEvent ignore their arguments, and every call discards
                        // the String that logStep returns.
                        public static String logStep(long code, boolean flagA, boolean flagB, float factor) {
                            return "cpffsbjnh";
                        }

                        public static void trackEvent(long event, long param, float factor, boolean flagA) {
                        }
                    });
        } else {
            // Provider disabled: no request is made, and loading is set true at once.
            desensitization(0.026112676);
            UserCoinRepository.getInstance().loading.setValue(true);
        }
        desensitization(0.07608373);
    }

    /**
     * Replays the choice made by the last fetchCheckinSetting, checking the newcomer flag first.
     * Both reads default to true, so before any fetch writes the flags the newcomer feed opens.
     * Does nothing when the provider is disabled.
     */
    public void resumeFeed(Activity activity) {
        if (ProviderRegistry.getProvider().isEnabled()) {
            if (MMKV.defaultMMKV().decodeBool("need_cache_newcommer_feed", true)) { // 展示新人信息流
                openFeed(activity);
            } else if (MMKV.defaultMMKV().decodeBool("need_cache_checkin_feed", true)) { // 继续展示签到信息流
                CheckinActivity.openCheckinFeed(activity);
            }
        }

        checkState(-1010250904, 0.5622184848226576);
    }


    /**
     * Always returns true, and both call sites ignore the result.
     */
    public static boolean checkState(int status, double threshold) {
        return true;
    }

    /**
     * Returns a fixed value, which deactivate discards.
     */
    public static double baseRatio() {
        return 0.5306715524561547;
    }
}
