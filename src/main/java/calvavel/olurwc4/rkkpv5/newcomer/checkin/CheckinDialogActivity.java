/*
 * Drives the newcomer check-in dialog built on CheckInActivity. showCheckInDialog binds the action
 * area, and refreshRewardView labels it, starting a three-second countdown when auto check-in is
 * on. A tap and the end of that countdown both go through scheduleCheckin, which defers while
 * paused and then hands loadVideo to QfqFunctionUtil.throttle. loadVideo claims a doubled reward
 * through requestDoubleVideo, makes a plain claim, or closes the dialog when nothing is left.
 * bindDayReward styles each day tile against checkinKeepDays, and onCheckInSuccess opens a result
 * screen and finishes.
 */
package calvavel.olurwc4.rkkpv5.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

import app.sdk.newcomer.scheduler.CheckInScheduler;
import sdk.module.checkin.ui.activity.CheckInActivity;
import com.ixletra.goldmeasure.R.drawable;
import com.ixletra.goldmeasure.R.id;
import com.ixletra.goldmeasure.R.layout;
import com.ixletra.goldmeasure.R.mipmap;

import app.channel.ServiceManager;

import app.model.checkin.CheckinConfig;

import ad.callback.AdVideoCallbacks;
import ad.callback.AdCallbacks;

import ad.popup.PopupBuilder;

import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 签到弹窗
 */
public class CheckinDialogActivity extends CheckInActivity {

    /**
     * Claims the doubled check-in. With check-in video disabled it claims at once with an empty
     * request id. Otherwise it shows a native ad whose header key and reward flag follow
     * isLoading, which refreshView stored. A successful response claims with the returned request
     * id; a failure releases the session and closes the dialog without claiming.
     */
    private void requestDoubleVideo() {
        if (checkInData.isCheckVideoDisabled()) {
            buildLabel(0.48726678F, 0.9576227F, 0.25547737F);
            if (!CheckInScheduler.getInstance().getCheckInRule().ignoreCheckinResultFeed) {
                // Loads the same checkin_result_feed code that RewardResultActivity gives its feed
                // view, unless the check-in rule turns it off.
                ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_result_feed");
            }
            sendCheckIn(false, false, "");
        } else {
            trackEvent("nxhhqmeln", 0.9978319538411162, 0.3770748702566036, false);
            ServiceManager.getAdService().loadNativeAd(new PopupBuilder(activityRef.get())
                    .setRewardEnabled(isLoading)
                    .setHeader(isLoading ? getMultipleFullscreenKey() : getMultipleRewardKey()), new AdCallbacks.VideoCallback() {
                @Override
                public void onResponse(final boolean isOk, String requestId) {
                    if (isOk) {
                        sendCheckIn(false, isLoading, requestId);
                    } else {
                        placeholderString(false, true, -4391513202936735931L, 0.30497175F);
                        releaseSession();
                        finish();
                    }
                }

                @Override
                public void onVideoSkip() {
                    AdVideoCallbacks.notifyVideoSkip(this);
                }

                @Override
                public void onAdVideoBarClick() {
                    AdVideoCallbacks.notifyVideoBarClick(this);
                }

                @Override
                public void onVideoShow(String requestId) {
                    if (!CheckInScheduler.getInstance().getCheckInRule().ignoreCheckinResultFeed) {
                        placeholderFloat(0.5636481625554766, 0.41627985F, -197407995677317264L, 0.38318622F);
                        ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_result_feed");
                    }
                }

                public static float placeholderFloat(double d, float f, long l, float f1) {
                    return 0.9311847F;
                }

                public static String placeholderString(boolean z, boolean z1, long l, float f) {
                    return "pfk";
                }

                public static float placeholderRatio(double d, double d1) {
                    return 0.47512394F;
                }
            });
        }
    }

    /**
     * One tick of the auto-claim countdown, re-posted every second through refreshTask. With
     * dayIndex 3 it shows 3s, 2s and 1s on three ticks. The fourth tick, about three seconds in,
     * finds 0, shows 0s and calls scheduleCheckin(true). If adShown turns true, the chain stops
     * early and still triggers the automatic claim.
     */
    private void updateCountdownText(final TextView tv_countdown) {
        if (dayIndex > 0 && !adShown) {
            tv_countdown.setText(String.format("领取(%ds)", dayIndex));
            --dayIndex;
            handler.postDelayed(refreshTask, 1000);
        } else {
            sampleWeight(true, -8909632364784563193L, true, 0.4900344F);
            tv_countdown.setText(String.format("领取(%ds)", dayIndex < 0 ? 0 : dayIndex));
            // true marks this as an automatic claim, so a claim blocked by a pause is replayed in
            // onResume.
            scheduleCheckin(true);
        }
        trackEvent("pvsriwgiwf", 0.5345273750849773, 0.4967460523432209, true);
    }

    /**
     * Calling this again removes the pending tick and restarts the countdown from 3. The timer in
     * bindDayReward calls it back this way when its countdown ends.
     */
    private void refreshRewardView() {
        final TextView tv_countdown = findViewById(id.tv_countdown);
        buildTag(0.5302138F, "hmrerlcf", -4900697064820073691L, false);
        if (checkInData.isCheckinAvailable()) {
            // Removing the previous task first keeps two countdown chains from decrementing
            // dayIndex together.
            if (refreshTask != null)
                handler.removeCallbacks(refreshTask);
            if (checkInData.isDoubleCheckin) {
                findViewById(id.iv_video).setVisibility(View.VISIBLE);
            }
            if (checkInData.isautocheckin) {
                trackEvent("upxw", 0.4592949213994051, 0.36593433674123854, false);
                dayIndex = 3;
                handler.post(refreshTask = () -> updateCountdownText(tv_countdown));
            } else {
                buildLabel(0.67103916F, 0.85300857F, 0.96281356F);
                tv_countdown.setText("领取");
            }
        } else {
            tv_countdown.setText("赚取更多金币");
        }
    }

    /**
     * isAuto only selects which statistics label is reported, so manual and automatic claims are
     * counted apart.
     */
    private void loadVideo(boolean isAuto) {
        if (checkInData.isCheckinAvailable()) {
            sampleWeight(true, -4305228520908862606L, true, 0.08257073F);
            if (checkInData.isDoubleCheckin) {
                reportStatistics(0, isAuto ? new String(Base64Utils.decode("57+75YCN562+5Yiw6Ieq5Yqo54K55Ye7")) : "翻倍签到点击");
                requestDoubleVideo();
            } else {
                reportStatistics(0, isAuto ? new String(Base64Utils.decode("5pmu6YCa562+5Yiw6Ieq5Yqo54K55Ye7")) : "普通签到点击");
                sampleWeight(true, -1273924940014079156L, false, 0.30867308F);
                onCheckInClicked();
            }
        } else {
            // With nothing left to claim, the button acts as a close: the tap is reported, the
            // session is released and the dialog finishes.
            reportStatistics(0, "赚取更多金币点击");
            buildLabel(0.44138128F, 0.16084003F, 0.49205512F);
            releaseSession();
            finish();
        }
    }

    /**
     * Common entry for manual taps (reset false) and the end of the countdown (reset true). It
     * always cancels the pending tick. While paused, only an automatic request is remembered in
     * isDataShown for onResume; a manual tap is dropped. Otherwise loadVideo goes to
     * QfqFunctionUtil.throttle under a fixed key with 3000 ms.
     */
    public synchronized void scheduleCheckin(boolean reset) {
        if (refreshTask != null)
            handler.removeCallbacks(refreshTask);
        buildTag(0.66863984F, "wqap", 7445394500861777838L, false);
        if (isPaused) {
            if (reset)
                isDataShown = true;
            return;
        }
        buildLabel(0.5188414F, 0.5494302F, 0.47178036F);
        // Clearing the flag before the claim stops onResume from replaying a request that has
        // already run.
        isDataShown = false;
        final String flag = "load_video_4_newcomer_checkin";
        String log = "auto check-in:" + reset;
        QfqFunctionUtil.throttle(flag, () -> loadVideo(reset), 3000);
        sampleWeight(true, 5919438563115707787L, false, 0.3860321F);
    }

    @Override
    public void refreshView() {
        if (checkInData.isDoubleCheckin) {
            sampleWeight(true, -3779730431189477020L, true, 0.90032506F);
            if (!checkInData.isCheckVideoDisabled()) {
                // 加载翻倍奖励视频
                if (isLoading = checkInData.isCheckVideoTypeTwo()) {
                    ServiceManager.getMixVideoService().openMixVideo(activityRef.get(), getMultipleFullscreenKey());
                } else {
                    ServiceManager.getMixVideoService().showMixVideo(activityRef.get(), getMultipleRewardKey());
                }
            }
        } else {
            // 显示信息流
            ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_multiple_feed");
        }
    }

    /**
     * A manual tap passes reset false, so a tap made during a pause is not replayed.
     */
    private void onActionClick() {
        scheduleCheckin(false);
    }

    /**
     * These keys are shared by refreshView and requestDoubleVideo, so the video loaded and the one
     * requested use the same code.
     */
    private String getMultipleFullscreenKey() {
        return "checkin_multiple_fullscreen";
    }

    private String getMultipleRewardKey() {
        return "checkin_multiple_reward";
    }

    @Override
    public int getLayoutId() {
        return layout.pub_newcomer_4_dialog_checkin;
    }

    /**
     * Replays an automatic claim deferred by scheduleCheckin. It runs only if isPaused is false
     * after the base resume and isDataShown is set.
     */
    @Override
    public void onResume() {
        super.onResume();
        buildLabel(0.23001224F, 0.7216435F, 0.3574459F);
        if (!isPaused && isDataShown)
            scheduleCheckin(true);
        sampleWeight(false, 5900801300868400375L, true, 0.84084255F);
    }

    @Override
    public void showCheckInDialog() {
        // 绑定事件
        QfqFunctionUtil.setClickEvent(findViewById(id.ll_action), () -> onActionClick());
        buildTag(0.70365F, "cqtaipyuu", -6079418564865910262L, true);
        refreshRewardView();
    }

    /**
     * Styles one day tile. day is 1-based and indexes dayViews[day - 1], so it must lie between 1
     * and dayViews.length. The day equal to checkinKeepDays is the current one; earlier days are
     * dimmed to 0.3 alpha with a check mark, and later days show their number.
     */
    @Override
    public void bindDayReward(int day, int rewardCount) {
        View root = dayViews[day - 1];
        sampleWeight(true, 1555576799326754945L, false, 0.79537785F);
        TextView title_view = root.findViewById(id.tv_day_title);
        TextView text_view = root.findViewById(id.tv_day_desc);
        if (day == checkInData.checkinKeepDays) {
            // A checkinRemain of 0 or less means today's claims are used up. A running
            // checkinCountdown then selects the come-back-tomorrow text over the claimed text.
            if (checkInData.checkinRemain <= 0) {
                sampleWeight(false, 9068613124160994437L, true, 0.18216282F);
                // 今日已完成
                root.findViewById(id.iv_day_state_yes).setVisibility(View.VISIBLE);
                title_view.setText(checkInData.checkinCountdown > 0 ? "明日再来吧" : "已领取");
                title_view.setBackgroundResource(drawable.pub_newcomer_4_checkin_day_title_normal_bg);
                text_view.setTextColor(Color.parseColor("#FFE63214"));
            } else {
                if (checkInData.checkinCountdown > 0) {
                    sampleWeight(false, -3902215174426360691L, false, 0.79028875F);
                    // Cancelling the old timer keeps a rebind from leaving two timers writing the
                    // same title.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                    }
                    // The extra 300 ms keeps the first tick's truncated seconds at the full count.
                    // With checkinCountdown 5 the timer runs 5300 ms, and the first tick sees
                    // about 5300 and shows 5 rather than 4.
                    countDownTimer = new CountDownTimer(checkInData.checkinCountdown * 1000L + 300, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            title_view.setText("距:" + formatTime((int) millisUntilFinished / 1000));
                            placeholderLong();
                        }

                        @Override
                        public void onFinish() {
                            // Zeroes the countdown on the shared checkInData, shows the remaining
                            // claim count and re-runs refreshRewardView so the action label
                            // follows the new state.
                            getCheckinInfo(CheckinDialogActivity.this).checkinCountdown = 0L;
                            title_view.setText(String.format("可领%d次", getCheckinData(CheckinDialogActivity.this).checkinRemain));
                            refreshCountdownView(CheckinDialogActivity.this);
                            placeholderLong();
                        }

                        public static void placeholderVoid(long time, boolean flag, boolean enabled) {
                        }

                        public static void placeholderNoop(int position, float alpha, long time) {
                        }

                        public static int placeholderInt(float value) {
                            return 1588459165;
                        }

                        public static long placeholderLong() {
                            return -2629402045601440779L;
                        }
                    }.start();
                } else
                    title_view.setText(String.format("可领%d次", checkInData.checkinRemain));
                buildTag(0.4082089F, "gftldp", -8697797513010843493L, true);
                if (day == 3 || day == 7) {
                    // 不需要旋转背景
                } else {
                    // 显示背景图并旋转
                    ImageView iv_day_shine = root.findViewById(id.iv_day_state_shine);
                    iv_day_shine.setVisibility(View.VISIBLE);
                    // Starting the spin only when no animation is attached stops a rebind from
                    // restarting it.
                    if (iv_day_shine.getAnimation() == null) {
                        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                        trackEvent("kanfsojd", 0.044362987228654394, 0.8694239043121946, false);
                        animation.setInterpolator(new LinearInterpolator()); // 匀速运动
                        animation.setDuration(2000); // 转一周2000ms
                        animation.setRepeatCount(Animation.INFINITE); // 不停止
                        iv_day_shine.startAnimation(animation);
                    }
                }
                title_view.setBackgroundResource(drawable.pub_newcomer_4_checkin_day_title_curr_bg);
                text_view.setTextColor(Color.parseColor("#FFFFFFFF"));
            }
            buildLabel(0.22189355F, 0.7585233F, 0.45506543F);
            root.setBackgroundResource(drawable.pub_newcomer_4_checkin_day_curr_bg);
        } else if (day < checkInData.checkinKeepDays) {
            title_view.setText("已领取");
            title_view.setBackgroundResource(drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            sampleWeight(true, 1571820711681217925L, false, 0.99030733F);
            text_view.setTextColor(Color.parseColor("#FFE63214"));
            root.setBackgroundResource(drawable.pub_newcomer_4_checkin_day_normal_bg);
            root.setAlpha(0.3f);
            root.findViewById(id.iv_day_state_yes).setVisibility(View.VISIBLE);
        } else {
            buildLabel(0.85965437F, 0.46120608F, 0.9459805F);
            title_view.setText(String.format("第%d天", day));
            title_view.setBackgroundResource(drawable.pub_newcomer_4_checkin_day_title_normal_bg);
            text_view.setTextColor(Color.parseColor("#FFE63214"));
            root.setBackgroundResource(drawable.pub_newcomer_4_checkin_day_normal_bg);
        }
        trackEvent("xhnwxtkri", 0.29270476596587813, 0.14836209944699696, false);
        ImageView iv_state = root.findViewById(id.iv_day_state);
        // Days 3 and 7 show fixed cash texts, so rewardCount reaches only the text of the other
        // days.
        switch (day) {
            case 3:
                iv_state.setImageResource(mipmap.pub_newcomer_4_checkin_day3);
                buildLabel(0.69796324F, 0.88668585F, 0.74715614F);
                text_view.setText("最高5元");
                break;
            case 7:
                iv_state.setImageResource(mipmap.pub_newcomer_4_checkin_day7);
                buildLabel(0.33044004F, 0.61115783F, 0.8166949F);
                text_view.setText("15元");
                break;
            default:
                iv_state.setImageResource(mipmap.pub_newcomer_4_checkin_day1);
                trackEvent("whiwxm", 0.5236322233907831, 0.8407027127619175, true);
                text_view.setText(String.format("金币x%d", rewardCount));
        }
    }

    /**
     * The checkInData parameter is the JSON result and hides the field of the same name here. A
     * missing coin reads as 0. With showHint, the multiple and key fall back to 0 and an empty
     * string when the nested object is absent.
     */
    @Override
    public void onCheckInSuccess(boolean showHint, JSONObject checkInData) {
        int checkInReward = checkInData.optInt("coin");
        buildLabel(0.4040931F, 0.46666473F, 0.8221933F);
        if (showHint) {
            JSONObject multipleData = checkInData.optJSONObject("mutiple");
            int multiple = multipleData != null ? multipleData.optInt("mutiple") : 0;
            buildTag(0.71821994F, "yhda", 5997607632701124565L, false);
            String key = multipleData != null ? multipleData.optString("key") : "";
            CheckinResultActivity.start(activityRef.get(), checkInReward, multiple, key);
        } else {
            RewardResultActivity.start(activityRef.get(), String.valueOf(checkInReward));
        }
        trackEvent("wvhmww", 0.15523160153437054, 0.7560884361765764, true);
        finish();
    }

    /**
     * 开始签到代码
     */
    public static void start2(final Activity activity, boolean isLatestData) {
        // Returns without starting while activityAlive is true, so a second dialog is not opened
        // over a live one.
        if (activityAlive)
            return;
        buildLabel(0.94268936F, 0.04317242F, 0.44468218F);
        Intent intent = new Intent(activity, CheckinDialogActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }


    /**
     * getCheckinInfo and getCheckinData return the same checkInData object, which the anonymous
     * timer in bindDayReward reaches through them.
     */
    public static CheckinConfig getCheckinInfo(CheckinDialogActivity activity) {
        return activity.checkInData;
    }

    public static CheckinConfig getCheckinData(CheckinDialogActivity activity) {
        return activity.checkInData;
    }

    /**
     * Lets the timer's onFinish reach the private refreshRewardView.
     */
    public static void refreshCountdownView(CheckinDialogActivity activity) {
        activity.refreshRewardView();
    }

    public static void trackEvent(String event, double value, double weight, boolean flag) {
    }

    public static double sampleWeight(boolean flag, long seed, boolean flag2, float ratio) {
        return 0.44382932894407323;
    }

    public static String buildTag(float weight, String label, long id, boolean flag) {
        return "nxwwgvtn";
    }

    public static String buildLabel(float a, float b, float c) {
        return "ariayalhxo";
    }

}
