/*
 * Shows the newcomer red-packet result on top of a countdown screen whose base class owns
 * secondsLeft and the timer. The overrides supply the button and countdown texts and hide the
 * countdown label when it ends. The action button closes the page only after the countdown has run
 * out. Unless the check-in rule turns it off, a feed ad loads after a config lookup keyed by a
 * manifest meta-data value.
 */
package calvavel.olurwc4.rkkpv5.newcomer.checkin;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import app.sdk.newcomer.scheduler.CheckInScheduler;
import sdk.module.checkin.ui.activity.RewardCountdownActivity;
import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.feedad.view.FeedAdView;

import app.channel.ServiceManager;

import app.util7.NumberFormatUtil;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * @description: 新手引导获取红包
 */
public class NewcomerRewardResultActivity extends RewardCountdownActivity {

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_newcomer_reward_result;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The base setup runs first so the countdown and views exist before the button is bound.
        super.initPage(savedInstanceState);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_action), this::onCloseClicked);
        if (!CheckInScheduler.getInstance().getCheckInRule().ignoreNpAwardFeed) {
            // The config type comes from a manifest meta-data integer, and onFeedLoaded receives
            // the returned group.
            ServiceManager.getConfigService().fetchConfigByType(NumberFormatUtil.getMetaInt(activityRef.get(), "ABTEST_4_NEWCOMER_REWARD_RESULT_FEED"), this::onFeedLoaded);
        }
    }

    private void onFeedLoaded(String group) {
        // Group "b" gets no feed ad; any other group loads it.
        if ("b".equals(group)) {
            return;
        }
        FeedAdView fqfFeed = findViewById(R.id.qfq_feed);
        // findViewById returns null when the layout lacks this view, so the load is skipped
        // instead of crashing.
        if (fqfFeed != null) {
            fqfFeed.loadAd();
        }
    }

    @Override
    public String getCoinText() {
        return "收下红包";
    }

    @Override
    public String getCountdownText() {
        // Shows the base class's remaining seconds, for example "红包到账中(3s)".
        return String.format("红包到账中(%ds)", secondsLeft);
    }

    @Override
    public void onCountdownEnd() {
        super.onCountdownEnd();
        // Hides the countdown label after the base class finishes its own end handling.
        findViewById(R.id.tv_countdown).setVisibility(View.GONE);
    }

    private void onCloseClicked() {
        // Taps are ignored while the countdown is still running. Closing is allowed only after
        // secondsLeft drops below 0.
        if (secondsLeft >= 0) {
            return;
        }
        finish();
    }
}
