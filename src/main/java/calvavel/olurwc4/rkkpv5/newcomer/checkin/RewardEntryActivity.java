/*
 * Shows the newcomer reward dialog: it reads the check-in setting, displays the reward, may count
 * down to an automatic claim, loads a feed ad, and on claim plays a rewarded video before
 * requesting the reward from the server. Control runs from initPage (by click or countdown) to
 * loadRewardVideo, showRewardVideo, playRewardVideo and then requestNewcomerReward, and skips the
 * video step when it is disabled. The shared handler carries both the countdown and the delayed
 * close button. loadRewardVideo clears that handler, so neither fires once claiming starts.
 * adShown and countdownSeconds link the feed-ad callbacks to the countdown.
 */
package calvavel.olurwc4.rkkpv5.newcomer.checkin;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.util.Locale;

import org.json.JSONObject;

import com.example.app.ui.base.BaseActivity2;
import app.sdk.newcomer.scheduler.CheckInScheduler;
import com.app.newcomer.ui.dialog.NewcomerRewardResultDialog;
import com.ixletra.goldmeasure.R;
import com.renbezo.core.widget.NativeAdView;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.channel.RequestService;
import app.channel.RewardAdHelper;
import app.channel.ServiceManager;

import app.ads6.AdListenerBridge;

import app.model.checkin.CheckinConfig;

import app.util7.NetRequest;
import app.util7.NumberFormatUtil;
import app.util7.ToastHelper;

import ad.callback.AdListenerHelper;
import ad.callback.AdBannerHelper;
import ad.callback.AdVideoCallbacks;
import ad.callback.AdCallbacks;

import ad.popup.PopupBuilder;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 新人礼入口
 */
public class RewardEntryActivity extends BaseActivity2 {

    /**
     * Read once in initPage; later methods treat it as non-null because initPage finishes the
     * activity when it is missing.
     */
    private CheckinConfig rewardInfo;
    /**
     * Seconds left on the auto-claim countdown; decremented by the posted runnable and read by
     * onRewardClicked to choose the event label.
     */
    private int countdownSeconds;
    /**
     * Set by the feed-ad show callbacks only when auto-claim is on; a true value ends the
     * countdown on its next tick.
     */
    private boolean adShown;
    /**
     * Whether this is the first time the dialog appears; sent with every npWindows event from
     * reportEvent.
     */
    private boolean firstShow;
    private LinearLayout countdownLayout;
    /**
     * Assigned only when the setting enables a close button, so it can stay null; showCloseButton
     * is only scheduled in that case.
     */
    private ImageView closeButton;

    @Override
    public int getLayoutId() {
        // Layout depends on the entry mode; requestNewcomerReward picks the result screen by the
        // same flag.
        return CheckInScheduler.getInstance().isNormalEntry()
            ? R.layout.pub_newcomer_4_dialog_newcomer_reward_v1
            : R.layout.pub_newcomer_4_dialog_newcomer_reward;
    }

    @Override
    public boolean hasTransitionAnimation() { return true; }

    @Override
    public int getThemeColor() { return 0; }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is swallowed and onBackPressed is empty, so back cannot dismiss the dialog;
        // it is left only by claiming or through the close button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {}

    @Override
    public void initPage(@Nullable Bundle arg0) {
        rewardInfo = CheckInScheduler.getInstance().getCheckInSetting();
        // Without a setting there is nothing to show, so it toasts and finishes before any view is
        // bound.
        if (rewardInfo == null) {
            ToastHelper.showShort("数据初始化中");
            finish();
            return;
        }

        final int reward = rewardInfo.firstReward;

        // Read then clear: the flag defaults to true and is written false on the first show, so
        // later shows report false.
        firstShow = MMKV.defaultMMKV().decodeBool("is_first_show_newcomer_reward_dialog", true);
        if (firstShow) MMKV.defaultMMKV().encode("is_first_show_newcomer_reward_dialog", false);

        reportEvent(reward, "新人礼弹窗展示");

        // 格式化奖励数额与单位
        final String money; final String unit; float rewardYuan;
        // Above 10000 the amount is shown in 元, divided by 10000 with one decimal (25000 gives
        // "2.5" 元). At 10000 and below it stays a whole count of 金币 (800 gives "800"). rewardYuan
        // carries the same scaled value on to the video and result screens.
        if (reward > 10000) {
            rewardYuan = reward / 10000f;
            money = String.format(Locale.getDefault(), "%.1f", rewardYuan);
            unit = "元";
        } else {
            rewardYuan = reward;
            money = String.format(Locale.getDefault(), "%d", reward);
            unit = "金币";
        }
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);

        // 领取奖励按钮
        countdownLayout = findViewById(R.id.ll_countdown);
        QfqFunctionUtil.setClickEvent(countdownLayout, () -> onRewardClicked(reward, rewardYuan, unit));
        // The video icon on the claim button is hidden when the video step is disabled, since
        // claiming then skips the video.
        findViewById(R.id.iv_countdown_video).setVisibility(rewardInfo.isNpDisabled() ? View.GONE : View.VISIBLE);

        // 自动领取倒计时
        if (rewardInfo.isAutoGetVideo) {
            countdownSeconds = rewardInfo.getNpCountdown();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // With a countdown of 3 the text shows 3s, 2s and 1s one second apart, and on
                    // the fourth tick the value is 0 and the video loads. Once a feed ad has
                    // shown, the next tick goes straight to loading.
                    if (countdownSeconds > 0 && !adShown) {
                        setTextView(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds));
                        countdownSeconds--;
                        handler.postDelayed(this, 1000);
                    } else {
                        // Clamped so that a start value below zero never shows a negative count.
                        setTextView(R.id.tv_countdown, String.format("领取奖励(%ds)", countdownSeconds < 0 ? 0 : countdownSeconds));
                        loadRewardVideo(rewardYuan, unit);
                    }
                }
            });
        } else {
            setTextView(R.id.tv_countdown, "领取奖励");
        }

        // 关闭按钮
        if (rewardInfo.isNpCloseBtn) {
            closeButton = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClicked());
            // The close button appears 2 s after opening; loadRewardVideo clears the handler, so a
            // claim before then keeps it from ever appearing.
            handler.postDelayed(() -> showCloseButton(), 2000);
        }

        // 加载信息流广告
        ServiceManager.getConfigService().fetchConfig(this::loadFeedAd);
    }

    private void loadFeedAd(JSONObject abConfig) {
        // The isNativefeed flag selects the native view; otherwise, including when the config is
        // null, the regular feed view is used.
        if (abConfig != null && abConfig.optBoolean("isNativefeed")) {
            final NativeAdView nativeFeedView = (NativeAdView) findViewById(R.id.qfq_native_feed);
            if (nativeFeedView != null) {

                nativeFeedView.setListener(new AdCallbacks.InteractionCallback() {

                    @Override
                    public void onAdShow(int code, String message) {
                        AdBannerHelper.reportErrorLegacy(this, code, message);
                    }

                    @Override
                    public <T> void onAdShow(T view) {
                        // Only matters with auto-claim on: it marks that an ad showed so the
                        // countdown stops and claiming begins.
                        if (rewardInfo.isAutoGetVideo) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        AdBannerHelper.notifyAdClicked(this);
                    }

                    @Override
                    public void onDislike() {
                        AdBannerHelper.notifyDislike(this);
                    }

                    @Override
                    public void onError(int code, String message) {
                        nativeFeedView.setVisibility(View.GONE);
                    }
                });
                nativeFeedView.requestAd();
            }
        } else {
            final FeedAdView feedAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            if (feedAdView != null) {
                // The listener is attached only with auto-claim on, where its onAdShow is needed
                // to stop the countdown.
                if (rewardInfo.isAutoGetVideo) {
                    feedAdView.setListener(new AdCallbacks.BaseAdListener() {

                        @Override
                        public void onError(int code, String message) {
                            AdListenerHelper.reportError(this, code, message);
                        }

                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                            AdListenerHelper.notifyAdClicked(this);
                        }
                    });
                }
                feedAdView.setVisibility(View.VISIBLE);
                feedAdView.loadAd();
            }
        }

        // With the video step disabled, the award feed or mix video starts here instead of from
        // onVideoShow in playRewardVideo; ignoreNpAwardFeed picks which.
        if (rewardInfo.isNpDisabled()) {
            if (!CheckInScheduler.getInstance().getCheckInRule().ignoreNpAwardFeed) {
                ServiceManager.getConfigService()
                    .fetchConfigByType(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::awardFeedIfNeeded);
            } else {
                if (rewardInfo.isNpVideo()) {
                    ServiceManager.getMixVideoService().openMixVideo(activityRef.get(), "np_fullscreen");
                } else {
                    ServiceManager.getMixVideoService().showMixVideo(activityRef.get(), "np_reward");
                }
            }
        }
    }

    /**
     * 显示关闭按钮
     */
    private void showCloseButton() {
        closeButton.setVisibility(View.VISIBLE);
    }

    /**
     * 领取奖励点击
     *
     * @param reward    奖励数
     * @param rewardCoe 格式化后的奖励数
     * @param unit      单位
     */
    private void onRewardClicked(final int reward, float rewardCoe, String unit) {
        // The event label differs when auto-claim is on and the countdown has reached zero;
        // otherwise the button-click label is used.
        reportEvent(reward, (rewardInfo.isAutoGetVideo && countdownSeconds <= 0) ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R")) : "新人礼按钮点击");
        loadRewardVideo(rewardCoe, unit);
    }

    /**
     * 关闭按钮点击
     */
    private void onCloseClicked() {
        // Stops the countdown and the pending close-button post before showing the interstitial.
        handler.removeCallbacksAndMessages(null);
        final PopupBuilder builder = new PopupBuilder(activityRef.get()).setHeader("np_close_newinteraction");
        ServiceManager.getAdService().showInterstitialAd(builder, new AdListenerBridge(this));
    }

    public void closeDialogPublic(boolean autoClose) {
        this.closeAndFinish(autoClose);
    }

    private void closeAndFinish(boolean autoClose) {
        closeDialog(false);
        finish();
    }

    /**
     * Every caller passes false, so a retry alarm is always scheduled before check-in handling
     * runs.
     */
    private void closeDialog(boolean isNeedShowRtrialRewardDialog) {
        if (!isNeedShowRtrialRewardDialog) CheckInScheduler.getInstance().scheduleRetryAlarm();
        CheckInScheduler.getInstance().handleCheckIn(activityRef.get(), true);
    }

    private void reportEvent(int reward, String event) {
        QfqStatistics.create("npWindows")
            .params("gold_number", reward)
            .params("first_time", firstShow)
            .params("np_event", event)
            .send();
    }

    /**
     * 加载激励视频
     *
     * @param rewardCoe 奖励数量
     * @param unit      单位
     */
    private void loadRewardVideo(float rewardCoe, String unit) {
        // Clearing all callbacks stops the countdown runnable and cancels the pending close
        // button, so the countdown cannot start a second load after a click. The show step is then
        // passed to QfqFunctionUtil.throttle under a fixed key with an 800 ms value.
        handler.removeCallbacksAndMessages(null);
        QfqFunctionUtil.throttle("newcomer_load_video", () -> showRewardVideo(rewardCoe, unit), 800);
    }

    private void showRewardVideo(float rewardCoe, String unit) {
        // The claim button is made unclickable and the close button hidden, so neither can be used
        // while claiming is under way.
        countdownLayout.setClickable(false);
        if (closeButton != null) {
            closeButton.setVisibility(View.INVISIBLE);
        }
        if (rewardInfo.isNpDisabled()) {
            // Video disabled: the reward is requested directly, as if a video had succeeded.
            requestNewcomerReward(true, rewardCoe, unit);
        } else {
            // The video starts after 2 s, which matches the 2000 ms animation of
            // RewardVideoActivity. The text is always one decimal, e.g. "+2.5元" or "+800.0金币".
            handler.postDelayed(() -> playRewardVideo(rewardCoe, unit), 2000);
            // The transition screen shows the formatted amount while the delayed video post waits.
            final Intent loaded = new Intent(this, RewardVideoActivity.class);
            loaded.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            loaded.putExtra("data", String.format(Locale.getDefault(), "+%.1f%s", rewardCoe, unit));
            startActivity(loaded);
        }
    }

    /**
     * 播放激励广告
     *
     * @param rewardCoe 奖励数额
     * @param unit      单位
     */
    private void playRewardVideo(final float rewardCoe, final String unit) {
        // isNpVideo picks the full-screen placement and enables its reward flag; the popup is set
        // not dismissable in either case.
        final boolean fullscreen = rewardInfo.isNpVideo();
        final String tag = fullscreen ? "np_fullscreen" : "np_reward";
        final PopupBuilder builder = new PopupBuilder(activityRef.get()).setHeader(tag).setRewardEnabled(fullscreen).setDismissable(false);
        ServiceManager.getAdService().loadNativeAd(builder, new AdCallbacks.VideoCallback() {

            @Override
            public void onVideoShow(String showType) {
                // Once the video shows, the award feed may load, depending on the rule and the AB
                // config; awardFeed applies the same test as awardFeedIfNeeded.
                if (!CheckInScheduler.getInstance().getCheckInRule().ignoreNpAwardFeed) {
                    ServiceManager.getConfigService().fetchConfigByType(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::awardFeed);
                }
            }

            private void awardFeed(String abConfig) {
                if (!"b".equals(abConfig) && ServiceManager.getSdkInfoService().isReady()) {
                    ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "np_award_feed");
                }
            }

            @Override
            public void onAdVideoBarClick() {
                AdVideoCallbacks.notifyVideoBarClick(this);
            }

            @Override
            public void onVideoSkip() {
                AdVideoCallbacks.notifyVideoSkip(this);
            }

            @Override
            public void onResponse(final boolean isSuccess, final String platform) {
                // The video result decides the branch: false closes the dialog without calling the
                // server.
                requestNewcomerReward(isSuccess, rewardCoe, unit);
                ServiceManager.getAccountService().reportVideo("npVideo", platform, null);
            }
        });
    }

    /**
     * Loads the award feed unless the AB value is "b", and only once the SDK reports ready.
     */
    private void awardFeedIfNeeded(String abConfig) {
        if (!"b".equals(abConfig) && ServiceManager.getSdkInfoService().isReady()) {
            ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "np_award_feed");
        }
    }

    /**
     * 领取新人奖励
     *
     * @param isShowVideo 是否发起领取请求
     * @param rewardCoe   奖励数额
     * @param unit        单位
     */
    private void requestNewcomerReward(boolean isShowVideo, final float rewardCoe, final String unit) {
        // Feed preloading runs for both outcomes, before the claim request.
        ServiceManager.getConfigService().fetchConfig(this::onFeedConfig);
        if (isShowVideo) {
            // GET Home/DoFirst claims the reward; on success the result screen gets the amount
            // with one decimal, so 2.5 元 becomes "2.5" and 800 金币 becomes "800.0".
            NetRequest.ofGet(ServiceManager.getActivityHandler().getCategory(), "Home/DoFirst").request(new RequestService.RequestCallback<JSONObject>() {

                @Override
                public Class<JSONObject> getClazz() { return JSONObject.class; }

                @Override
                public void onSuccess(JSONObject data) {
                    final Intent show;
                    if (CheckInScheduler.getInstance().isNormalEntry()) {
                        show = new Intent(activityRef.get(), NewcomerRewardResultDialog.class);
                    } else {
                        show = new Intent(activityRef.get(), NewcomerRewardResultActivity.class);
                    }
                    show.putExtra("coin", String.format(Locale.getDefault(), "%.1f", rewardCoe));
                    show.putExtra("unit", unit);
                    startActivity(show);
                    QfqStatistics.create("npWindows")
                        .params("gold_number", data.optInt("coin"))
                        .params("first_time", QfqPreferencesUtil.getBoolean(getApplicationContext(), "is_first_show_newcomer_reward_dialog", true))
                        .params("np_event", "新人礼完成")
                        .send();
                }

                @Override
                public void onExtResponse(JSONObject data) {
                    RewardAdHelper.sendRewardResult(this, data);
                }

                @Override
                public void onError(String msg) {
                    // A failed claim still runs check-in handling with a retry alarm.
                    closeDialog(false);
                }

                @Override
                public void onFinish(boolean isOk) {
                    // Finishes this dialog once the request completes.
                    finish();
                }
            });
        } else {
            closeDialog(false);
            finish();
        }
    }

    /**
     * The placement is picked by the same isNativefeed flag as in loadFeedAd: the native placement
     * is preloaded, the other is loaded.
     */
    private void onFeedConfig(JSONObject abConfig) {
        if (abConfig != null && abConfig.optBoolean("isNativefeed")) {
            ServiceManager.getMixVideoService().preloadMixVideo(activityRef.get(), "checkin_nativiefeed");
        } else {
            ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_newfeed");
        }
    }

}
