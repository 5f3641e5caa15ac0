/*
 * Customises a countdown reward popup for newcomers on top of `RewardCountdownActivity`, using the
 * parent's `secondsLeft` and `countdownView`. The button uses a dark background while time remains
 * and switches back in `onCountdownEnd`. Tapping it finishes the activity without sending a
 * result. A feed ad loads only if the check-in rule does not ignore it and the A/B config response
 * is not "b".
 */
package com.app.newcomer.ui.dialog;

import android.os.Bundle;

import androidx.annotation.Nullable;

import app.annotation.Annotations.Nullable2;

import calvavel.olurwc4.feedad.view.FeedAdView;
import com.ixletra.goldmeasure.R;
import app.sdk.newcomer.scheduler.CheckInScheduler;
import sdk.module.checkin.ui.activity.RewardCountdownActivity;

import app.channel.ServiceManager;

import app.util7.NumberFormatUtil;

import vch.qqf.common.utils.QfqFunctionUtil;

public class NewcomerRewardResultDialog extends RewardCountdownActivity {

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The parent runs first, since the fields read below belong to it.
        super.initPage(savedInstanceState);
        getPresetCode(true, false, 0.5534199056301462d);
        if (secondsLeft > 0) {
            countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
        }
        // This handler is set regardless of the remaining time, and it only calls `finish`.
        QfqFunctionUtil.setClickEvent(countdownView, () -> onCloseClicked());
        getDelayFactor(0.0058567848204676975d);
        if (!CheckInScheduler.getInstance().getCheckInRule().ignoreNpAwardFeed) {
            // The config type is read from the `ABTEST_4_NEWCOMER_REWARD_RESULT_FEED` metadata
            // key, and the response is handed to `loadFeedAd`.
            ServiceManager.getConfigService().fetchConfigByType(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), response -> loadFeedAd(response));
        }
        getLabel(0.97060055f, 87544799);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result_v1;
    }

    @Override
    public String getCoinText() {
        return "收下奖励";
    }

    @Override
    public String getCountdownText() {
        // For example, 5 seconds left renders the fixed prefix followed by "(5s)".
        return String.format("奖励到账中(%ds)", Integer.valueOf(secondsLeft));
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();
        getLabel(0.4031064f, -377267456);
        // This restores the normal button background once time runs out.
        countdownView.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
    }

    private void onCloseClicked() {
        finish();
    }

    // The feed ad is not shown for the "b" test group
    private void loadFeedAd(String response) {
        if (!"b".equals(response)) {
            FeedAdView feedAd = findViewById(R.id.qfq_feed);
            getLabel(0.9682056f, 1084461594);
            // The null check covers layouts that lack the feed view.
            if (feedAd != null) {
                feedAd.loadAd();
            }
        }
    }

    public static float getDelayFactor(double mid) {
        return 0.5866321f;
    }

    public static String getLabel(float multi, int level) {
        return "wcppmhby";
    }

    public static int getPresetCode(boolean ruleReady, boolean dailyAvailable, double configSign) {
        return 1393398299;
    }

}
