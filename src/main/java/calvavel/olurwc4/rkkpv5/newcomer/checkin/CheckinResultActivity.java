/*
 * Shows the check-in reward dialog. It reads the reward amount, a multiplier and a code from the
 * launching intent, formats the amount, and offers either a doubling action or a plain dismiss.
 * When doubling is offered and videos are enabled, a video plays as the page opens, and a tap
 * plays an ad whose valid response calls requestMultipleReward. That GET to Charge/MultipleDo
 * launches RewardResultActivity when coins come back and closes this page in onFinish. checkinInfo
 * is loaded in initPage and read again by the statistics helper. The back key is swallowed, so
 * only the action button, the delayed close icon or the finished request leave the page.
 */
package calvavel.olurwc4.rkkpv5.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.Locale;

import org.json.JSONObject;

import com.example.app.ui.base.BaseActivity2;
import app.sdk.newcomer.scheduler.CheckInScheduler;
import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.channel.ServiceManager;
import app.channel.RewardAdHelper;
import app.channel.RequestService;

import ad.popup.PopupBuilder;

import app.model.checkin.CheckinConfig;

import app.util7.NetRequest;
import app.util7.ToastHelper;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqStringUtil;

/**
 * @description: 签到弹窗页面
 */
public class CheckinResultActivity extends BaseActivity2 {

    /**
     * Set once in initPage; sendCheckinWindowEvent reads it afterwards, which only click handlers
     * reached after a non-null load can trigger.
     */
    private CheckinConfig checkinInfo;

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result;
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
    public void initPage(@Nullable Bundle savedInstanceState) {
        checkinInfo = CheckInScheduler.getInstance().getCheckInSetting();
        // Without a check-in config the page closes before any view is bound, so the rest of the
        // class may use checkinInfo without null checks.
        if (checkinInfo == null) {
            finish();
            return;
        }
        final boolean videoDisable = checkinInfo.isCheckVideoDisabled();
        final boolean videoTypeTwo = checkinInfo.isCheckVideoTypeTwo();
        // The ad code is chosen once and used both for the video played on open and as the popup
        // header on tap.
        final String mmbAdId = videoTypeTwo ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
        // Missing extras default to 0, and a multiple of 0 selects the plain "collect" path
        // instead of doubling.
        final int rewardCount = getIntent().getIntExtra("rewardCount", 0);
        final int multiple = getIntent().getIntExtra("multiple", 0);
        String multipleCode = getIntent().getStringExtra("multipleCode");
        setTextView(R.id.tv_title, "获得奖励");
        String money;
        String unit;
        // The test is strict: 25000 shows as "2.5" 元, while exactly 10000 stays "10000" 金币.
        if (rewardCount > 10000) {
            money = String.format(Locale.getDefault(), "%.1f", rewardCount / 10000f);
            unit = "元";
        } else {
            money = String.format(Locale.getDefault(), "%d", rewardCount);
            unit = "金币";
        }
        setTextView(R.id.tv_money, money);
        setTextView(R.id.tv_unit, unit);
        setTextView(R.id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getAccountService().getLoginState(), ServiceManager.getAccountService().getBalance()));
        if (multiple > 0) {
            TextView multipleTv = findViewById(R.id.tv_multiple);
            // The label shows the total factor including the base reward, so multiple 1 displays
            // "x2倍".
            multipleTv.setText(String.format("x%d倍", multiple + 1));
            multipleTv.setVisibility(View.VISIBLE);
            // The video plays on open only when doubling is offered and videos are enabled; the
            // fullscreen type uses openMixVideo, the other uses showMixVideo.
            if (!videoDisable) {
                if (videoTypeTwo) {
                    ServiceManager.getMixVideoService().openMixVideo(activityRef.get(), mmbAdId);
                } else {
                    ServiceManager.getMixVideoService().showMixVideo(activityRef.get(), mmbAdId);
                }
            }
        }
        ImageView actionBtn = findViewById(R.id.btn_action);
        // The button image signals which of the two tap paths below will run.
        actionBtn.setImageResource(multiple > 0 ? R.mipmap.pub_newcomer_4_checkin_result_btn_jiang_li_fan_bei : R.mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
        QfqFunctionUtil.setClickEvent(actionBtn, () -> {
            if (multiple > 0) {
                // With videos disabled, the doubled reward is requested straight away, optionally
                // after loading the result feed.
                if (videoDisable) {
                    // 信息流弹框
                    if (!CheckInScheduler.getInstance().getCheckInRule().ignoreCheckinResultFeed) {
                        ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_result_feed");
                    }
                    requestMultipleReward(multipleCode);
                } else {
                    // The popup enables reward mode only for the fullscreen type, matching the ad
                    // code picked above.
                    ServiceManager.getAdService().loadNativeAd(new PopupBuilder(activityRef.get())
                            .setRewardEnabled(videoTypeTwo)
                            .setHeader(mmbAdId), new AdCallbacks.VideoCallback() {
                        @Override
                        public void onVideoShow(String s) {
                            if (!CheckInScheduler.getInstance().getCheckInRule().ignoreCheckinResultFeed) {
                                ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_result_feed");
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
                        public void onResponse(boolean isValid, String s) {
                            // Only a valid view requests the doubled reward; otherwise a toast
                            // appears and the dialog stays open for another try.
                            if (isValid) {
                                requestMultipleReward(multipleCode);
                            } else {
                                ToastHelper.showShort("无效视频, 请稍后再试");
                            }
                        }
                    });
                }
                // Logged on every doubling tap, whether or not the ad later reports a valid view.
                sendCheckinWindowEvent(rewardCount, "普通签到-翻倍奖励点击");
            } else {
                sendCheckinWindowEvent(0, "普通签到-继续赚钱");
                trackEvent("rmffsu", "eirj");
                // The plain path re-schedules the check-in alarm before closing.
                dismissWindow();
                finish();
            }
        });
        trackEvent("bvymnxtni", "qibjft");
        FeedAdView fqfFeed = findViewById(R.id.qfq_feed);
        fqfFeed.setAdCode("checkin_multiple_feed");
        ImageView ivClose = findViewById(R.id.iv_close);
        QfqFunctionUtil.setClickEvent(ivClose, this::closeWindow);
        // The close icon appears only after 1000 ms, so it can't be tapped right away.
        handler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), 1000);
    }

    /**
     * Close-icon handler: re-schedules the alarm, records the event, then closes the page.
     */
    private void closeWindow() {
        dismissWindow();
        trackEvent("qwyderewj", "ksdtbp");
        finish();
    }

    private void dismissWindow() {
        // Re-arms the scheduler's check-in alarm; called on close, on the plain path and on
        // request failures, but not when a doubled reward succeeds.
        CheckInScheduler.getInstance().scheduleCheckInAlarm();
    }

    private void sendCheckinWindowEvent(int coins, String event) {
        QfqStatistics statistics = QfqStatistics.create("checkinWindows")
                .params("checkin_times", checkinInfo.checkinTimes)
                .params("continuous_checkin_days", checkinInfo.checkinKeepDays)
                .params("account_coins", ServiceManager.getAccountService().getLoginState())
                .params("windows_type", checkinInfo.isCheckinAvailable() ? "可签到" : "不可签到");
        // A coin count of 0 leaves the earned-coins parameter out, as the plain path does.
        if (coins != 0) {
            statistics.params("checkin_goldearned_number", coins);
        }
        // An empty event name leaves the event parameter out.
        if (!QfqStringUtil.isStringEmpty(event)) {
            statistics.params("checkin_event", event);
        }
        statistics.send();
    }

    // 请求翻倍奖励
    private void requestMultipleReward(final String code) {
        // Sends the multiplier code from the launching intent; the result decides whether the
        // reward screen is opened.
        NetRequest.ofGet(ServiceManager.getActivityHandler().getCategory(), "Charge/MultipleDo")
                .addParam("code", code)
                .request(new RequestService.RequestCallback<JSONObject>() {

                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showShort(msg);
                        CheckinResultActivity.this.dismissWindow();
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        // Null data counts as 0 coins and falls through to the failure toast.
                        int coin = data != null ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            String str;
                            String unit;
                            // Same conversion as on open: 15000 becomes "1.5" 元, 800 stays "800"
                            // 金币.
                            if (coin > 10000) {
                                str = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                str = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            // The reward screen gets the already formatted amount and unit.
                            RewardResultActivity.launch(CheckinResultActivity.this.activityRef.get(), str, unit);
                        } else {
                            ToastHelper.showShort("奖励失败, 请稍后再试");
                            CheckinResultActivity.this.dismissWindow();
                        }
                    }

                    @Override
                    public void onFinish(boolean isSuccess) {
                        // Closes the dialog whatever the outcome, so after a success only the
                        // reward screen remains.
                        CheckinResultActivity.this.finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject extData) {
                        // Extra response data is passed on to the reward-ad helper.
                        RewardAdHelper.sendRewardResult(this, extData);
                    }
                });
    }

    /**
     * 系统触发的回退不处理
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here, along with the empty onBackPressed, keeps hardware back
        // from closing the dialog.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The extra keys must match those read in initPage; the activity is started from the caller's
     * context.
     */
    public static void start(Activity activity, int rewardCount, int multiple, String multipleCode) {
        activity.startActivity(new Intent(activity, CheckinResultActivity.class)
                .putExtra("rewardCount", rewardCount)
                .putExtra("multiple", multiple)
                .putExtra("multipleCode", multipleCode));
    }

    public static void trackEvent(String event, String value) {
    }
}
