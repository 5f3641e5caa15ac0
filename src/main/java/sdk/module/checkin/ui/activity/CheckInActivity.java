/*
 * Abstract check-in popup that takes a seven-day check-in config, either cached or freshly
 * fetched, checks it, binds the day views, loads a feed ad and shows the dialog through hooks that
 * subclasses implement. Subclasses supply the layout binding through bindDayReward, refreshView
 * and showCheckInDialog, and they handle the server reply in onCheckInSuccess. A check-in is a GET
 * to Home/Checkin. On a failed request or a dismiss, releaseSession re-arms the scheduler's alarm
 * and then the activity finishes. The back key is swallowed, and the static activityAlive flag is
 * true from onCreate until finish.
 */
package sdk.module.checkin.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import org.json.JSONObject;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;
import app.sdk.newcomer.scheduler.CheckInScheduler;
import calvavel.olurwc4.feedad.view.FeedAdView;
import com.renbezo.core.widget.NativeAdView;

import app.ads.listener.AdListenerAdapter;
import app.channel.RequestService;
import app.channel.RewardAdHelper;
import app.channel.ServiceManager;
import app.model.checkin.CheckinConfig;
import app.util7.NetRequest;
import app.util7.ToastHelper;

import ad.callback.AdBannerHelper;
import ad.callback.AdCallbacks;
import ad.callback.AdListenerHelper;
import ad.popup.PopupBuilder;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * 签到弹框
 */
public abstract class CheckInActivity extends BaseActivity2 {
    /**
     * Assigned in showCheckInData only after the config passes validation; fillDayViews,
     * loadFeedAd and reportStatistics dereference it, so they must run after that point.
     */
    public CheckinConfig       checkInData;
    /**
     * Holds the seven day views in order, day 1 at index 0.
     */
    public View[]              dayViews;
    /**
     * Never assigned here; cancelTimers cancels it if a subclass has set it.
     */
    public CountDownTimer      countDownTimer;
    public int                 dayIndex;
    public Runnable            refreshTask;
    public boolean             isLoading;
    public boolean             isDataShown;
    public boolean adShown;
    /**
     * Static, so it is shared by every instance; it is set in onCreate and cleared in finish.
     */
    public static boolean activityAlive;
    public final String logTag = "NewcomerCheckInTag";

    /**
     * Pending handler posts and the timer are cancelled first so no delayed task runs while the
     * interstitial is shown.
     */
    private void onCloseButtonClicked() {
        cancelTimers();
        ServiceManager.getAdService().showInterstitialAd(new PopupBuilder(activityRef.get()).setHeader("checkin_close_newinteraction"), new AdListenerAdapter(this));
        reportStatistics(0, "关闭按钮点击");
    }

    /**
     * Called on the failure and dismiss paths right before finish, so the next check-in alarm is
     * still scheduled.
     */
    public void releaseSession() {
        CheckInScheduler.getInstance().scheduleCheckInAlarm();
    }

    private void cancelTimers() {
        // removeCallbacksAndMessages(null) drops every pending post, including the delayed reveal
        // of the close button.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle bundle) {
        // The flag is set before super.onCreate so it already reads true while the base class sets
        // up.
        activityAlive = true;
        super.onCreate(bundle);
    }

    @Override
    public void finish() {
        activityAlive = false;
        super.finish();
    }

    @Override
    public int getThemeColor() {
        return Color.TRANSPARENT;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public void onDestroy() {
        // Cancelled before super.onDestroy so no queued task touches views after destruction.
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Consuming the back key here, together with the empty onBackPressed, keeps the popup
            // from being dismissed by the back key.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // With no intent or no extra this is false, so the config is fetched and arrives
        // asynchronously in onDataLoaded.
        boolean latestData = getIntent() != null && getIntent().getBooleanExtra("isLatestData", false);
        if (!latestData) {
            CheckInScheduler.getInstance().fetchCheckInSetting(this::onDataLoaded);
        } else {
            showCheckInData(CheckInScheduler.getInstance().getCheckInSetting());
        }
    }

    public abstract void refreshView();

    /**
     * 处理签到接口返回
     */
    public abstract void onCheckInSuccess(boolean immediate, JSONObject json);

    /**
     * 签到数据加载完毕，同时展示签到弹窗
     */
    private void onDataLoaded(CheckinConfig data) {
        showCheckInData(data);
    }

    private void showCheckInData(CheckinConfig data) {
        // Exactly seven rewards are required because fillDayViews binds seven fixed views and
        // reads list indexes 0 to 6. A null or closed config, or any other size, shows a toast and
        // finishes.
        if (data == null || !data.checkinIsOpen || data.checkinCoinList == null || data.checkinCoinList.size() != 7) {
            ToastHelper.showShort("获取签到数据失败");
            finish();
            return;
        }
        checkInData = data;
        if (checkInData.isCheckinCloseAble()) {
            ImageView mCloseBtn = findViewById(R.id.iv_close);
            QfqFunctionUtil.setClickEvent(mCloseBtn, this::onCloseButtonClicked);
            // The close button becomes visible 3000 ms later, and cancelTimers removes this post
            // if it is still pending.
            handler.postDelayed(() -> mCloseBtn.setVisibility(View.VISIBLE), 3000);
        }

        reportStatistics(0, "签到弹窗展示");
        fillDayViews();
        // The ad is loaded in the config callback, which may run after showCheckInDialog below.
        ServiceManager.getConfigService().fetchConfig(json -> loadFeedAd(json));
        showCheckInDialog();

    }

    /**
     * 加载信息流广告
     */
    private void loadFeedAd(JSONObject json) {
        // A missing config or a false "isNativefeed" uses the FeedAdView; only an explicit true
        // switches to the NativeAdView.
        if (json == null || !json.optBoolean("isNativefeed")) {
            FeedAdView mAdView = (FeedAdView) findViewById(R.id.qfq_feed);
            if (mAdView != null) {
                // The listener is attached only for auto check-in, so adShown is set only in that
                // case.
                if (checkInData.isautocheckin) {
                    mAdView.setListener(new AdCallbacks.BaseAdListener() {
                        @Override
                        public void onAdShow() {
                            adShown = true;
                        }

                        @Override
                        public void onAdClicked() {
                            AdListenerHelper.notifyAdClicked(this);
                        }

                        @Override
                        public void onError(int i, String s) {
                            AdListenerHelper.reportError(this, i, s);
                        }
                    });
                }
                mAdView.setVisibility(View.VISIBLE);
                mAdView.loadAd();
            }
        } else {
            final NativeAdView mNAdView = (NativeAdView) findViewById(R.id.qfq_native_feed);
            if (mNAdView != null) {
                mNAdView.setListener(new AdCallbacks.InteractionCallback() {
                    @Override
                    public void onAdClicked() {
                        AdBannerHelper.notifyAdClicked(this);
                    }

                    @Override
                    public void onAdShow(int i, String s) {
                        AdBannerHelper.reportErrorLegacy(this, i, s);
                    }

                    @Override
                    public void onDislike() {
                        AdBannerHelper.notifyDislike(this);
                    }

                    @Override
                    public <T> void onAdShow(T ad) {
                        // As in the feed branch, adShown is recorded only when the config has auto
                        // check-in enabled.
                        if (checkInData.isautocheckin) {
                            adShown = true;
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // A failed native ad hides its view instead of leaving an empty slot.
                        mNAdView.setVisibility(View.GONE);
                    }
                });
                mNAdView.requestAd();
            }
        }
        // refreshView runs after either branch, even when no ad view is found in the layout.
        refreshView();
    }

    public abstract void showCheckInDialog();

    public void onCheckInClicked() {
        // A manual tap sends an immediate check-in with no ad code, so no ad parameters are added.
        sendCheckIn(true, false, null);
    }

    public void fillDayViews() {
        dayViews = new View[]{
                findViewById(R.id.ll_day1), findViewById(R.id.ll_day2), findViewById(R.id.ll_day3),
                findViewById(R.id.ll_day4), findViewById(R.id.ll_day5), findViewById(R.id.ll_day6), findViewById(R.id.ll_day7)
        };
        // Positions passed to bindDayReward are 1-based, 1 to 7, while the list is read at i - 1.
        for (int i = 1; i <= dayViews.length; i++) {
            bindDayReward(i, checkInData.checkinCoinList.get(i - 1));
        }
    }

    public String formatTime(int second) {
        int m = 0;
        int s = 0;
        int r = second % (3600);
        if (second > 3600) {
            if (r != 0 && r > 60) {
                m = (r / 60);
                r = r % 60;
                s = (r == 0 ? 0 : r);
            } else {
                s = r;
            }
        } else {
            // At or below 3600 seconds the value splits into minutes and seconds, for example 125
            // gives m = 2 and s = 5.
            m = (second / 60);
            s = (second % 60 == 0 ? 0 : second % 60);
        }

        // Values below 10 get a leading zero, so 125 seconds formats as "02:05".
        return (m < 10 ? "0" + m : m) + ":" + (s < 10 ? "0" + s : s);
    }

    public abstract void bindDayReward(int position, int num);

    public void sendCheckIn(final boolean immediate, boolean autocheckin, final String adCode) {
        // 发送签到请求 Home/Checkin
        NetRequest req = NetRequest.ofGet(ServiceManager.getActivityHandler().getCategory(), "Home/Checkin");
        // The ad fields are sent only with a non-empty adCode: adtype is 5 for auto check-in and 4
        // otherwise, and tadc is read with the same key.
        if (!TextUtils.isEmpty(adCode)) {
            req.addParam("adcode", adCode);
            req.addParam("adtype", autocheckin ? 5 : 4);
            req.addParam("tadc", ServiceManager.getSdkInfoService().getIntValue(!autocheckin ? 4 : 5));
        }
        // checkinType is 0 for an immediate check-in and 1 otherwise.
        req.addParam("checkinType", immediate ? 0 : 1);
        req.request(new RequestService.RequestCallback<JSONObject>() {
            @Override
            public Class<JSONObject> getClazz() {
                return JSONObject.class;
            }

            @Override
            public void onFinish(boolean success) {
            }

            @Override
            public void onError(String message) {
                releaseSession();
                ToastHelper.showShort(TextUtils.isEmpty(message) ? "签到失败，请稍后再试" : message);
                finish();

            }

            @Override
            public void onSuccess(JSONObject json) {
                // A null body is treated like an error: toast, releaseSession, finish.
                if (json != null) {
                    final int coin = json.optInt("coin");
                    // 发送签到成功数据报表
                    reportStatistics(coin, "签到成功");
                    // On success this class neither finishes nor reschedules; that is left to the
                    // subclass.
                    onCheckInSuccess(immediate, json);
                } else {
                    ToastHelper.showShort("签到失败，请稍后再试");
                    releaseSession();
                    finish();
                }
            }

            @Override
            public void onExtResponse(JSONObject data) {
                RewardAdHelper.sendRewardResult(this, data);
            }
        });
    }

    public void requestDismiss(boolean immediate) {
        // This takes the same path as a failed request: the alarm is re-armed, then the activity
        // finishes.
        dismiss(immediate);
    }

    private void dismiss(boolean immediate) {
        releaseSession();
        finish();
    }

    public void reportStatistics(int mAwardCoins, String event) {
        // Each event carries the check-in count, the consecutive days, the login state and whether
        // check-in is available now.
        final QfqStatistics qfqStatistics = QfqStatistics.create("checkinWindows").params("checkin_times", checkInData.checkinTimes).params("continuous_checkin_days", checkInData.checkinKeepDays).params("account_coins", ServiceManager.getAccountService().getLoginState()).params("windows_type", checkInData.isCheckinAvailable() ? "可签到" : "不可签到");
        // The coin amount is added only when it is nonzero, and the event name only when it is
        // non-empty.
        if (mAwardCoins != 0) {
            qfqStatistics.params("checkin_goldearned_number", mAwardCoins);
        }
        if (!QfqStringUtil.isStringEmpty(event)) {
            qfqStatistics.params("checkin_event", event);
        }
        qfqStatistics.send();
    }

}
