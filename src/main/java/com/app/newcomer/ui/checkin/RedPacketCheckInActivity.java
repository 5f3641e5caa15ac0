/*
 * Runs a check-in dialog screen on top of CheckInActivity, using its inherited checkInData,
 * handler, pause flags and session helpers. showCheckInDialog binds a red-packet button and a
 * normal button, styles them from checkInData, and starts a broadcast line that re-posts itself on
 * the handler. Button clicks, a five-step auto countdown and a deferred replay in onResume all end
 * in handleRedPacketCheckIn or handleNormalCheckIn. The red-packet path plays videos and an ad
 * before sendCheckIn. onCheckInSuccess then opens CheckinResultDialog, whose "double" action can
 * lead to a second ad and a Charge/MultipleDo request.
 */
package com.app.newcomer.ui.checkin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.Locale;
import java.util.Random;

import org.json.JSONObject;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;
import ad.popup.PopupBuilder;
import ad.popup.RewardInfo;
import app.channel.AdService;
import app.channel.RequestService;
import app.channel.RewardAdHelper;
import app.channel.ServiceManager;
import app.util7.NetRequest;
import app.util7.ScreenUtils2;
import app.util7.ToastHelper;
import com.ixletra.goldmeasure.R;
import app.sdk.newcomer.scheduler.CheckInScheduler;
import calvavel.olurwc4.rkkpv5.newcomer.checkin.RewardVideoActivity;
import com.app.newcomer.ui.dialog.CheckinResultDialog;
import sdk.module.checkin.ui.activity.CheckInActivity;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 红包签到弹窗
 */
public class RedPacketCheckInActivity extends CheckInActivity {

    private ImageButton btnRedPacket;
    private Button btnNormal;

    /**
     * Holds the last posted broadcast refresh, so the next refresh can remove it before posting
     * again and only one chain stays queued.
     */
    private Runnable randomTextTask;
    /**
     * Set on each refresh to nextInt(4)+2, which gives 2 to 5 seconds.
     */
    private int refreshIntervalSeconds;

    /**
     * Starts an endless pulse: scale 1 to 1.1 around the view centre plus alpha 1 to 0.9, each 500
     * ms and reversing. clearAnimation first means that a second call, for example from
     * refreshButtons after the countdown ends, replaces the pulse instead of starting on top of
     * it.
     */
    private void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        //放大
        ScaleAnimation scaleAnimation = new ScaleAnimation(1, 1.1f, 1, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(ScaleAnimation.REVERSE);
        // With REVERSE, each cycle shrinks back instead of jumping.
        scaleAnimation.setRepeatCount(ScaleAnimation.INFINITE);
        //透明度
        AlphaAnimation alphaAnimation = new AlphaAnimation(1,0.9f);
        alphaAnimation.setDuration(500);
        alphaAnimation.setRepeatCount(1);
        alphaAnimation.setRepeatMode(AlphaAnimation.REVERSE);
        alphaAnimation.setRepeatCount(AlphaAnimation.INFINITE);
        alphaAnimation.setFillAfter(true);

        AnimationSet animationSet = new AnimationSet(true);
        animationSet.addAnimation(scaleAnimation);
        animationSet.addAnimation(alphaAnimation);


        view.clearAnimation();
        view.startAnimation(animationSet);
    }

    /**
     * Builds a random broadcast line, colours the amount, shows it in broastTv, then schedules
     * itself again after 2 to 5 seconds.
     */
    private void refreshRandomText() {
        // 随机生成6位小写字母
        Random random = new Random();
        StringBuilder name = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            // Math.random()*26 lies in [0,26), so adding 'a' gives 'a' through 'z'.
            name.append((char) (Math.random() * 26 + 'a'));
        }
        // 随机3位数字
        int num = random.nextInt(899) + 100;

        // 随机中奖金额
        int rand = random.nextInt(100);
        String amount;
        if (rand <= 15) {
            amount = "6";
        }else if (rand <= 23.75) {
            amount = "5.25";
        } else if (rand <= 32.5) {
            amount = "4.12";
        } else if (rand <= 41.25) {
            amount = "3.88";
        } else if (rand <= 61.25) {
            amount = "2.16";
        } else if (rand <= 70) {
            amount = "2.24";
        } else if (rand <= 80) {
            amount = "1.88";
        } else {
            amount = "1";
        }

        String content = "趣友" + name + num + " 获得" + amount + "元红包";
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        // Offset 14 is where the amount starts: "趣友" (2) + 6 letters + 3 digits + " 获得" (3) = 14.
        // It holds only while the name and number lengths stay fixed.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FFB821")), 14, 14+amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        setTextView(R.id.broastTv, builder);

        refreshIntervalSeconds = random.nextInt(4) + 2;
        if (randomTextTask != null){
            handler.removeCallbacks(randomTextTask);
        }
        handler.postDelayed(randomTextTask = this::refreshRandomText, refreshIntervalSeconds * 1000);
    }

    /**
     * Does nothing while the inherited activityAlive flag is set, so a second dialog is not
     * stacked. The isLatestData extra is passed through for the base class.
     */
    public static void start(Activity activity, boolean isLatestData) {
        if (activityAlive) return;
        Intent intent = new Intent(activity, RedPacketCheckInActivity.class);
        intent.putExtra("isLatestData", isLatestData);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        activity.startActivity(intent);
    }

    /**
     * Called from showCheckInDialog and again when the next-check-in timer finishes, so both
     * button setups must tolerate being run again.
     */
    private void refreshButtons() {
        setupRedPacketButton();
        refreshNormalButton();
    }

    /**
     * Hidden when isDisplayRPBtn is false. Otherwise it shows a red pulsing button when check-in
     * is available, or the "more" background when it is not. In the second case a click goes to
     * handleRedPacketCheckIn, which finishes.
     */
    private void setupRedPacketButton() {
        if (!checkInData.isDisplayRPBtn) {
            btnRedPacket.setVisibility(View.GONE);
            return;
        }
        if (checkInData.isCheckinAvailable()) {
            btnRedPacket.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_red_btn);
            animScaleIn(btnRedPacket);
            // For auto check-in, sets dayIndex to 5 and posts tickRedPacketCountdown, which times
            // out into a red-packet check-in after about five seconds.
            if (checkInData.isautocheckin) {
                dayIndex = 5;
                refreshTask = this::tickRedPacketCountdown;
                handler.post(refreshTask);
            }
        } else {
            btnRedPacket.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
        }
        QfqFunctionUtil.setClickEvent(btnRedPacket, this::onRedPacketClick);
        btnRedPacket.setVisibility(View.VISIBLE);
    }
    /**
     * Hidden if ischeckin is false, or if the red-packet button is shown while check-in is
     * unavailable. When the red-packet button is shown, this button becomes a plain text link,
     * without a background, that shows checkinFromGeneral when it is positive. Only when the
     * red-packet button is absent does it become the main pulsing button with its own countdown.
     * So one refreshButtons call starts at most one countdown.
     */
    private void refreshNormalButton() {
        if (!checkInData.ischeckin || (checkInData.isDisplayRPBtn && !checkInData.isCheckinAvailable())) {
            btnNormal.setVisibility(View.GONE);
            return;
        }
        if (checkInData.isDisplayRPBtn) {
            btnNormal.setBackground(null);
            if (checkInData.checkinFromGeneral > 0) {
                btnNormal.setText(String.format("普通签到(%d金币)", checkInData.checkinFromGeneral));
            } else {
                btnNormal.setText("普通签到");
            }
        } else {
            if (!checkInData.isCheckinAvailable()) {
                btnNormal.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_more_btn);
            } else {
                animScaleIn(btnNormal);
                btnNormal.setBackgroundResource(R.mipmap.pub_newcomer_4_checkin_v1_sign_normal_btn);
                if (checkInData.isautocheckin) {
                    dayIndex = 5;
                    refreshTask = this::tickNormalCountdown;
                    handler.post(refreshTask);
                }
            }
            btnNormal.setText(null);
        }
        // The cast requires btnNormal's parent to be a LinearLayout. The margin is 2 dp under the
        // red-packet button and 18 dp when this button stands alone.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) btnNormal.getLayoutParams();
        lp.topMargin = ScreenUtils2.dpToPx(this, checkInData.isDisplayRPBtn ? 2.0f : 18.0f);
        btnNormal.setLayoutParams(lp);
        btnNormal.setVisibility(View.VISIBLE);
        QfqFunctionUtil.setClickEvent(btnNormal, this::onNormalButtonClick);
    }

    // 自动签到倒计时，结束后按超时点击处理
    private void tickNormalCountdown() {
        // Starting at 5, the task re-posts itself once a second and calls the timeout path on the
        // run after dayIndex reaches 0. If adShown becomes true, that path runs at once.
        if (dayIndex > 0 && !adShown) {
            dayIndex--;
            handler.postDelayed(refreshTask, 1000);
        } else {
            handleNormalCheckIn(true);
        }
    }

    /**
     * Same five-second countdown as tickNormalCountdown, but it times out into the red-packet
     * check-in.
     */
    private void tickRedPacketCountdown() {
        if (dayIndex > 0 && !adShown) {
            dayIndex--;
            handler.postDelayed(refreshTask, 1000);
        } else {
            handleRedPacketCheckIn(true);
        }

    }

    private void onNormalButtonClick() {
        handleNormalCheckIn(false);
    }

    /**
     * While paused, a timeout only sets isDataShown so onResume can replay it, and a click is
     * dropped. Otherwise it clears the flag and cancels any pending countdown, so a click and a
     * timeout cannot both fire. It finishes if check-in is unavailable, preloads the result feed
     * unless the check-in rule says to ignore it, and then hands off to onCheckInClicked.
     */
    private void handleNormalCheckIn(boolean isTimeOut) {
        if (isPaused) {
            if (isTimeOut) isDataShown = true;
            return;
        }
        isDataShown = false;
        if (refreshTask != null) handler.removeCallbacks(refreshTask);
        if (!checkInData.isCheckinAvailable()) {
            finish();
            return;
        }
        if (!CheckInScheduler.getInstance().getCheckInRule().ignoreCheckinResultFeed) {
            ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_result_feed");
        }
        reportStatistics(0, isTimeOut ? "普通签到超时点击" : "普通签到点击");
        onCheckInClicked();
    }

    /**
     * Matches the dialog's string callback and ignores its argument.
     */
    private void finishActivity(String s) {
        finish();
    }

    /**
     * Runs after the result dialog's "double" action. With check-in videos disabled, it requests
     * the multiplied reward directly. Otherwise the ad code depends on isCheckVideoTypeTwo, and
     * only a successful ad response leads to the request. A failed response shows a toast and
     * closes the screen.
     */
    private void showMultipleAd(String checkinKey) {
        boolean disabled = checkInData.isCheckVideoDisabled();
        if (disabled) {
            ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_multiple_feed");
            requestMultipleReward(checkinKey, "checkin_multiple_feed");
        } else {
            boolean reward = checkInData.isCheckVideoTypeTwo();
            String adCode = reward ? "checkin_multiple_fullscreen" : "checkin_multiple_reward";
            ServiceManager.getAdService().loadNativeAd(new PopupBuilder(activityRef.get()).setRewardEnabled(reward).setHeader(adCode), new AdCallbacks.VideoCallback() {

                @Override
                public void onAdVideoBarClick() {
                    AdVideoCallbacks.notifyVideoBarClick(this);
                }

                @Override
                public void onVideoShow(String str) {
                    ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_multiple_feed");
                }

                @Override
                public void onVideoSkip() {
                    AdVideoCallbacks.notifyVideoSkip(this);
                }


                @Override
                public void onResponse(boolean result, String msg) {
                    if (result) {
                        requestMultipleReward(checkinKey, "checkin_multiple_feed");
                    } else {
                        ToastHelper.showShort("无效视频, 请稍后再试");
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Sends a GET to Charge/MultipleDo with the multiple key as "code". Errors and zero-coin
     * replies show a toast and finish. A positive result opens a reward dialog whose close
     * callback finishes the screen.
     */
    private void requestMultipleReward(String checkinKey, String adCode) {
        NetRequest.ofGet(ServiceManager.getActivityHandler().getContext(), "Charge/MultipleDo")
                .addParam("code", checkinKey)
                .request(new RequestService.RequestCallback<JSONObject>() {
                    @Override
                    public Class<JSONObject> getClazz() {
                        return JSONObject.class;
                    }

                    @Override
                    public void onError(String msg) {
                        ToastHelper.showShort(msg);
                        finish();
                    }

                    @Override
                    public void onExtResponse(JSONObject jsonObject) {
                        RewardAdHelper.sendRewardResult(this, jsonObject);
                    }

                    @Override
                    public void onFinish(boolean isOk) {
                        RewardAdHelper.sendRewardFlag(this, isOk);
                    }

                    @Override
                    public void onSuccess(JSONObject data) {
                        int coin = data != null ? data.optInt("coin") : 0;
                        if (coin > 0) {
                            String rwAd, unit;
                            // Amounts above 10000 coins are shown in 元 to one decimal, so 25000
                            // becomes "2.5" 元. Exactly 10000 stays as "10000" 金币.
                            if (coin > 10000) {
                                rwAd = String.format(Locale.getDefault(), "%.1f", coin / 10000f);
                                unit = "元";
                            } else {
                                rwAd = String.format(Locale.getDefault(), "%d", coin);
                                unit = "金币";
                            }
                            CheckinResultDialog.launch(activityRef.get(), new RewardInfo()
                                            .setTitle("获得奖励")
                                            .setRewardText(rwAd)
                                            .setRewardUnit(unit)
                                            .setAdCode(adCode)
                                            .setText1("奖励到账中")
                                            .setText2("收下奖励")
                                            .setTime(1)
                                            .setNoCache(true),
                                    getClassName2(), RedPacketCheckInActivity.this::finishActivity);
                        } else {
                            ToastHelper.showShort("奖励失败, 请稍后再试");
                            finish();
                        }
                    }
                });
    }

    /**
     * navAction comes from the dialog's click action, which onCheckInSuccess sets to "double". Any
     * other value just closes the screen.
     */
    private void handleMultipleResult(String key, int coin, String navAction) {
        if ("double".equals(navAction)) {
            showMultipleAd(key);
            reportStatistics(coin, "普通签到-翻倍奖励点击");
        } else {
            finish();
        }
    }

    private void throttleCheckIn() {
        // Passes doCheckIn to QfqFunctionUtil.throttle under the key "doCheckInPacket" with 2000
        // as its interval argument.
        QfqFunctionUtil.throttle("doCheckInPacket", this::doCheckIn, 2000);
    }

    /**
     * With check-in videos disabled, it sends the check-in straight away. Otherwise it opens or
     * shows a mixed video, schedules the native reward ad two seconds later, and starts
     * RewardVideoActivity with a "最高…" caption in its "data" extra.
     */
    private void doCheckIn() {
        boolean disabled = checkInData.isCheckVideoDisabled();
        if (disabled) {
            ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_multiple_feed");
            sendCheckIn(false, false, null);
        } else {
            boolean reward = checkInData.isCheckVideoTypeTwo();
            String adCode = reward ? "checkin_RP_fullscreen" : "checkin_RP_reward";
            if (reward) {
                ServiceManager.getMixVideoService().openMixVideo(activityRef.get(), adCode);
            } else {
                ServiceManager.getMixVideoService().showMixVideo(activityRef.get(), adCode);
            }
            handler.postDelayed(() -> {
                showRewardAd(reward, adCode);
            }, 2000);


            String content;
            // Days 4 and 7 use fixed captions. Any other day reads checkinCoinList at
            // checkinKeepDays-1, so checkinKeepDays must be a valid 1-based index there. For
            // example, day 2 with a coin value of 300 gives "最高300金币", and a value of 0 or less
            // gives "最高1元".
            switch (checkInData.checkinKeepDays) {
                case 4:
                    content = "最高5元";
                    break;
                case 7:
                    content = "最高15元";
                    break;
                default:
                    int coin = checkInData.checkinCoinList.get(checkInData.checkinKeepDays - 1);
                    content = coin > 0 ? String.format("最高%d金币", coin) : "最高1元";
                    break;
            }
            Intent intent = new Intent(activityRef.get(), RewardVideoActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra("data", content);
            startActivity(intent);
        }
    }

    private void onRedPacketClick() {
        handleRedPacketCheckIn(false);
    }

    /**
     * Uses the same pause and cancel handling as handleNormalCheckIn. When check-in is
     * unavailable, the button is the "earn more" one and a click only reports and closes.
     */
    private void handleRedPacketCheckIn(boolean isTimeOut) {
        if (isPaused) {
            if (isTimeOut) isDataShown = true;
            return;
        }
        isDataShown = false;
        if (refreshTask != null) handler.removeCallbacks(refreshTask);
        if (checkInData.isCheckinAvailable()) {
            reportStatistics(0, "红包签到点击");
            throttleCheckIn();
        } else {
            reportStatistics(0, "赚取更多金币点击");
            finish();
        }
    }

    /**
     * The popup cannot be dismissed. A successful response passes msg as the third argument to
     * sendCheckIn, and a failed one closes the screen.
     */
    private void showRewardAd(boolean standard, String adCode) {
        AdService adService = ServiceManager.getAdService();
        PopupBuilder builder = new PopupBuilder(activityRef.get());
        adService.loadNativeAd(builder
                .setRewardEnabled(standard)
                .setHeader(adCode)
                .setDismissable(false), new AdCallbacks.VideoCallback() {

            @Override
            public void onAdVideoBarClick() {
                AdVideoCallbacks.notifyVideoBarClick(this);
            }

            @Override
            public void onVideoShow(String str) {
                ServiceManager.getMixVideoService().loadMixVideo(activityRef.get(), "checkin_multiple_feed");
            }

            @Override
            public void onVideoSkip() {
                AdVideoCallbacks.notifyVideoSkip(this);
            }

            @Override
            public void onResponse(boolean result, String msg) {
                if (result) {
                    sendCheckIn(false, false, msg);
                } else {
                    finish();
                }
            }
        });
    }

    @Override
    public void finish() {
        // Every finish() call in this class goes through here, so releaseSession runs before the
        // activity closes.
        releaseSession();
        super.finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays a timeout that arrived while paused, choosing the handler by isDisplayRPBtn,
        // which is the same test that decided which countdown was started.
        if (!isPaused && isDataShown) {
            if (checkInData.isDisplayRPBtn) {
                handleRedPacketCheckIn(true);
            } else {
                handleNormalCheckIn(true);
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_v1;
    }

    @Override
    public void refreshView() {
    }


    @Override
    public void onCheckInSuccess(boolean hasReward, JSONObject data) {
        // Hides the dialog body so only the result dialog is visible.
        findViewById(R.id.ll_parent).setVisibility(View.INVISIBLE);
        int coin = data.optInt("coin");
        if (hasReward) {
            // Reads the server's "mutiple" object under that exact key. When it is missing, the
            // key is "" and the multiple is 0.
            JSONObject multiple = data.optJSONObject("mutiple");
            String key = multiple != null ? multiple.optString("key") : "";
            int mutiple = multiple != null ? multiple.optInt("mutiple") : 0;
            // The reward dialog offers doubling through the "double" click action. Its callback
            // passes the key and coin on to handleMultipleResult.
            CheckinResultDialog.launch(activityRef.get(), new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_result_feed")
                            .setMultipleText("奖励翻倍")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setMultipleCount(mutiple)
                            .setClickAction("double")
                            .setTopClose(true)
                            .setNoCache(true),
                    getClassName2(), nav -> handleMultipleResult(key, coin, nav));
        } else {
            CheckinResultDialog.launch(activityRef.get(), new RewardInfo()
                            .setTitle("获得奖励")
                            .setRewardCount(coin)
                            .setAdCode("checkin_multiple_feed")
                            .setText1("奖励到账中")
                            .setText2("收下奖励")
                            .setTime(1)
                            .setNoCache(true),
                    getClassName2(), this::finishActivity);
        }
    }

    @Override
    public void showCheckInDialog() {
        // Both buttons must be bound here before refreshButtons uses them.
        btnRedPacket = findViewById(R.id.btn_red_packet);
        btnNormal = findViewById(R.id.btn_normal);
        refreshRandomText();

        refreshButtons();
    }

    @Override
    public void fillDayViews() {
        super.fillDayViews();
         TextView tvInfo = findViewById(R.id.tv_check_in_info);
        // The info line is hidden only when there is no countdown and claims remain, meaning a
        // check-in is possible now. With no claims left it shows "明日再来吧". Otherwise it shows a
        // live countdown.
        if (checkInData.checkinCountdown <= 0 && checkInData.checkinRemain > 0) {
            tvInfo.setVisibility(View.GONE);
        } else {
            tvInfo.setVisibility(View.VISIBLE);
            if (checkInData.checkinRemain <= 0) {
                tvInfo.setText("明日再来吧");
            } else {
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                // Any earlier timer is cancelled first so two timers don't both write to tvInfo.
                // The extra 300 ms means that for a 60-second countdown the first tick sees about
                // 60300 ms and shows 60 rather than 59.
                countDownTimer = new CountDownTimer(300 + checkInData.checkinCountdown * 1000L, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The cast applies before the division, so milliseconds are truncated to
                        // whole seconds.
                        tvInfo.setText("距离下次签到：" + formatTime((int) millisUntilFinished / 1000));
                    }

                    @Override
                    public void onFinish() {
                        // Zeroing the countdown lets refreshButtons restyle the buttons from the
                        // updated data.
                        checkInData.checkinCountdown = 0;
                        refreshButtons();
                    }
                }.start();
            }

        }
    }

    @Override
    public void bindDayReward(int day, int coin) {
        // day is 1-based, so day 1 uses dayViews[0]. Days 3 and 7 have no coin text.
        View item = dayViews[day - 1];
        TextView title = item.findViewById(R.id.tv_day_title);
        ImageView iv = item.findViewById(R.id.iv_day_bg);
        boolean isBig = day == 7;
        if (day != 3 && day != 7) {
           TextView tvCoin = item.findViewById(R.id.tv_day_coin);
            tvCoin.setText(String.valueOf(coin));
        }
        // The current day with claims left is shown in green with "可领N次" and a looping Lottie
        // animation. Later days are orange with "第N天". Earlier days are grey "已领取", and so is the
        // current day once checkinRemain reaches 0, because it fails both the first test and day >
        // checkinKeepDays.
        if (day == checkInData.checkinKeepDays && checkInData.checkinRemain > 0) {
            title.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_green);
            title.setText("可领" + checkInData.checkinRemain + "次");
            LottieAnimationView lv = item.findViewById(R.id.lv_day);
            if (!lv.isAnimating()) {
                lv.setVisibility(View.VISIBLE);
                lv.playAnimation();
                lv.setRepeatCount(LottieDrawable.INFINITE);
            }
            iv.setImageResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
        } else {
            if (day > checkInData.checkinKeepDays) {
                title.setText(String.format("第%d天", day));
                title.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_orange);
                iv.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_red : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_red : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_light);
            } else {
                title.setText("已领取");
                title.setBackgroundResource(isBig ? R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray_big : R.mipmap.pub_newcomer_4_checkin_v1_day_bottom_gray);
                iv.setImageResource(day == 7 ? R.mipmap.pub_newcomer_4_checkin_v1_day_ten_gray : day == 3 ? R.mipmap.pub_newcomer_4_checkin_v1_day_five_gray : R.mipmap.pub_newcomer_4_checkin_v1_day_normal_dark);
            }
        }
    }

}
