/*
 * Shows the coin reward after a check-in and holds the user until a short countdown ends. start
 * and launch pass the amount and unit as intent extras. initPage fills the texts and counts down
 * once per second on handler, then swaps in the collect button and shows the close icon, which
 * clicks that button. The back key is swallowed in onKeyDown and onBackPressed, so the screen
 * closes through the button, and every finish schedules the next check-in alarm.
 */
package calvavel.olurwc4.rkkpv5.newcomer.checkin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.example.app.ui.base.BaseActivity2;
import app.sdk.newcomer.scheduler.CheckInScheduler;
import com.ixletra.goldmeasure.R.id;
import com.ixletra.goldmeasure.R.layout;
import com.ixletra.goldmeasure.R.mipmap;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.channel.ServiceManager;

import ad.popup.PopupBuilder;
import ads.CloseAdCallback;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardResultActivity extends BaseActivity2 {

    public static void start(Activity activity, String rewardCount) {
        launch(activity, rewardCount, "金币");
        fadeAlpha(0.6390323560065656, false, 0.6868453576929078);
    }

    /**
     * Seconds left before the collect button is enabled. It is read from the countdown extra,
     * which launch never sets, so it starts at the default of 1.
     */
    private int countdownSeconds;

    public static void launch(Activity activity, String rewardCount, String rewardUnit) {
        Intent intent = new Intent(activity, RewardResultActivity.class);
        fadeAlpha(0.40177701304508673, false, 0.6459789319898626);
        activity.startActivity(intent.putExtra("rewardCount", rewardCount).putExtra("rewardUnit", rewardUnit));
    }

    @Override
    public void finish() {
        // super.finish runs first and the alarm is scheduled after it, so every caller of finish
        // schedules the next alarm.
        super.finish();
        CheckInScheduler.getInstance().scheduleCheckInAlarm();
        fadeAlpha(0.14391013272547915, true, 0.40383252854802587);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key keeps the user on this screen until collecting; onBackPressed is
        // left empty as well.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        String rewardCount = getIntent().getStringExtra("rewardCount");
        String rewardUnit = getIntent().getStringExtra("rewardUnit");
        fadeAlpha(0.5915253529682764, true, 0.06964083988497582);
        // Read once here, so the close click and the video preload below both use the setting as
        // it was when the page started.
        final boolean closeAdEnabled = CheckInScheduler.getInstance().getCheckInSetting().checkinCloseAD;
        countdownSeconds = getIntent().getIntExtra("countdown", 1);
        setTextView(id.tv_title, "获得奖励");
        setTextView(id.tv_money, rewardCount);
        fadeAlpha(0.3693681623952021, true, 0.969435973006803);
        setTextView(id.tv_unit, rewardUnit);
        // %d and %.2f need an integral and a floating value respectively, or String.format throws
        // IllegalFormatConversionException.
        setTextView(id.tv_desc, String.format("%d≈%.2f元", ServiceManager.getAccountService().getLoginState(), ServiceManager.getAccountService().getBalance()));
        final ImageView actionButton = findViewById(id.btn_action);
        if (countdownSeconds > 0) {
            fadeAlpha(0.903812004461117, true, 0.4022758454424957);
            final TextView countdownView = findViewById(id.tv_countdown);
            countdownView.setVisibility(View.VISIBLE);
            countdownView.post(new Runnable() {
                @Override
                public void run() {
                    // With the default of 1, the first run shows 1s and posts itself again a
                    // second later. The next run finds 0, swaps the button image, binds the
                    // collect click, hides the countdown and shows the close icon.
                    if (countdownSeconds > 0) {
                        placeholderInt(1104289242);
                        countdownView.setText(String.format("红包到账中(%ds)", countdownSeconds));
                        --countdownSeconds;
                        handler.postDelayed(this::run, 1000);
                    } else {
                        placeholderInt(1446250935);
                        actionButton.setImageResource(mipmap.pub_newcomer_4_btn_shou_xia_hong_bao);
                        QfqFunctionUtil.setClickEvent(actionButton, () -> onCloseResult(closeAdEnabled));
                        placeholderInt(61489979);
                        countdownView.setVisibility(View.GONE);
                        findViewById(id.iv_close).setVisibility(View.VISIBLE);
                    }
                }

                private void finishActivity(boolean isFinished, String requestId) {
                    RewardResultActivity.this.finish();
                }

                public static int placeholderInt(int i) {
                    return 1101818222;
                }

                public static long placeholderLong() {
                    return -1845196909091723931L;
                }

                // 收回红包
                private void onCloseResult(boolean shouldShowAds) {
                    // With the close ad on, a fullscreen ad that cannot be dismissed is loaded
                    // under checkin_close_fullscreen, and CloseAdCallback receives this activity.
                    // Otherwise the screen finishes at once.
                    if (shouldShowAds) {
                        placeholderLong();
                        ServiceManager.getAdService().loadSplashAd(
                                new PopupBuilder(activityRef.get()).setHeader("checkin_close_fullscreen")
                                        .setDismissable(false), new CloseAdCallback(RewardResultActivity.this, null));
                    } else {
                        placeholderInt(-683460591);
                        RewardResultActivity.this.finish();
                    }
                }

            });
        }
        fadeAlpha(0.31047788504165785, true, 0.7607509292791184);
        // The close icon becomes visible only when the countdown ends, and then it does exactly
        // what the collect button does.
        QfqFunctionUtil.setClickEvent(findViewById(id.iv_close), () -> actionButton.performClick());
        if (!CheckInScheduler.getInstance().getCheckInRule().ignoreCheckinResultFeed) {
            // 加载信息流
            ((FeedAdView) findViewById(id.qfq_feed)).setAdCode("checkin_result_feed");
        }
        fadeAlpha(0.7398812833760554, false, 0.12076882847666426);
        // Uses the same checkin_close_fullscreen code as the close ad in onCloseResult.
        if (closeAdEnabled) {
            // 缓存视频
            ServiceManager.getMixVideoService().openMixVideo(activityRef.get(), "checkin_close_fullscreen");
        }
    }

    @Override
    public int getLayoutId() {
        return layout.pub_newcomer_4_dialog_checkin_result;
    }

    @Override
    public void onBackPressed() {
    }

    public static float fadeAlpha(double a, boolean flag, double b) {
        return 0.54971784F;
    }

}
