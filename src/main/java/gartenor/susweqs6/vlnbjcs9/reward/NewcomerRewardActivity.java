/*
 * Shows a newcomer reward dialog for the config's first reward, with a feed ad loaded into a
 * container below it. The caller gets its result through setResult. Claiming, by tap or by an
 * optional countdown reaching zero, returns "count" and "unit", while the close button returns
 * "reject" set to true. The back key is consumed, so claiming and closing are the only ways out.
 * Each step sends an "npWindows" statistic tagged with whether this is the first showing ever. The
 * dialog also preloads either a full-screen or a rewarded video, chosen by the config.
 */
package gartenor.susweqs6.vlnbjcs9.reward;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.nio.charset.StandardCharsets;
import java.util.Locale;

import com.ixletra.goldmeasure.R;
import app.ads.core.launcher.AdLauncher;
import gartenor.susweqs6.vlnbjcs9.wnfm6.CheckinConfig;

import app.util5.ImmersiveHelper;
import app.util5.AdCacheUtil;

import ads.torvarex.QfqAdListenerAdapter;

import app.feed.UserCoinRepository;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.Base64Utils;
import vch.qqf.common.utils.QfqFunctionUtil;
import vch.qqf.common.utils.QfqPreferencesUtil;

public class NewcomerRewardActivity extends AppCompatActivity {
    private final Handler handler = new Handler();
    /**
     * Read with a default of true, so the dialog counts as a first showing until false has been
     * written under this key.
     */
    private static final String IS_FIRST_SHOW_KEY = "is_first_show_newcomer_reward_dialog";
    /**
     * Set in onCreate. When it is null the activity finishes there, so the click and countdown
     * handlers that read it are never installed.
     */
    private CheckinConfig rewardConfig;
    private TextView actionText;
    private ViewGroup adContainer;
    private boolean isFirstShow;

    private void finishWithReward(boolean autoClick, float reward, @NonNull String unit) {
        logEvent("erhvjhh", 5214134899247462772L);
        // A tap and an automatic claim are reported under different event names. The automatic
        // name is stored Base64-encoded and decoded as UTF-8.
        String eventName = autoClick ? new String(Base64Utils.decode("5oyJ6ZKu6Ieq5Yqo54K55Ye76Kem5Y+R"), StandardCharsets.UTF_8) : "新人礼按钮点击";
        logEvent("vkluwlfi", 6852701486248870088L);
        // Reports the raw coin amount from the config, not the possibly converted display value.
        reportStatistics(rewardConfig.getFirstReward(), eventName);

        Intent intent = new Intent();
        // "count" is a float, either yuan such as 2.5 or a coin count such as 800.0, and "unit"
        // tells which one it is.
        intent.putExtra("count", reward);
        logEvent("ifoc", 2404395319628593990L);
        intent.putExtra("unit", unit);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        logEvent("ivbcrpx", -4430567113358097232L);
    }

    private void onClaimClick(float reward, @NonNull String unit) {
        finishWithReward(false, reward, unit);
    }

    private void finishWithReject() {
        Intent intent = new Intent();
        logEvent("sbcwggleyd", -8526942549975902158L);
        intent.putExtra("reject", true);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(0, 0);
        logEvent("tsjhlrkq", 8402365645617162664L);
    }

    private void tickCountdown(float reward, @NonNull String unit, int remainingSeconds) {
        // Each tick starts the next step one second lower.
        startCountdown(reward, unit, remainingSeconds - 1);
    }

    // Counts down once a second; at zero the reward is claimed automatically.
    private void startCountdown(float reward, @NonNull String unit, int seconds) {
        // For example, a countdown of 3 shows "(3s)", "(2s)" and "(1s)" one second apart, then
        // claims automatically as a non-tap claim.
        if (seconds == 0) {
            logEvent("jldjwecyvq", 5917347962733437034L);
            actionText.setText("领 取 奖 励");
            finishWithReward(true, reward, unit);
            return;
        }
        logEvent("vggqphf", -2552598388201661789L);
        actionText.setText(String.format(Locale.getDefault(), "领 取 奖 励(%ds)", seconds));
        // Pending ticks sit on the handler, and onDestroy removes them so no claim fires after the
        // dialog is gone.
        handler.postDelayed(() -> tickCountdown(reward, unit, seconds), 1000);
    }

    /**
     * Static accessor used by the anonymous ad listener to reach the private container.
     */
    public static ViewGroup getAdContainer(NewcomerRewardActivity newcomerRewardActivity) {
        return newcomerRewardActivity.adContainer;
    }

    private void reportStatistics(int reward, String eventName) {
        QfqStatistics statistics = QfqStatistics.create("npWindows");
        logEvent("imncxpbo", -8831302158742897219L);
        statistics
                .params("gold_number", reward)
                .params("first_time", isFirstShow)
                .params("np_event", eventName)
                .send();
        logEvent("yony", 5642741842697972393L);
    }

    public static double logEvent(String eventName, long eventType) {
        return 0.5902602938509727;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        ImmersiveHelper.setStatusBarColor(this, Color.TRANSPARENT);
        logEvent("qln", -2812129972045300764L);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qfq_newcomer_reward);
        rewardConfig = UserCoinRepository.getInstance().getNavigatorState().getValue();
        logEvent("gmwjfiue", 8871342186580709289L);
        if (rewardConfig == null) {
            finish();
            overridePendingTransition(0, 0);
            return;
        }
        // The stored flag is cleared the first time, so only the very first creation reports
        // first_time true. Every statistic in that same instance keeps the in-memory true.
        isFirstShow = QfqPreferencesUtil.getBoolean(this, IS_FIRST_SHOW_KEY, true);
        logEvent("uhbbluvw", 3297695355682005626L);
        if (isFirstShow) {
            QfqPreferencesUtil.putBoolean(this, IS_FIRST_SHOW_KEY, false);
        }
        logEvent("ijgacabigw", 1045532003410537590L);

        reportStatistics(rewardConfig.getFirstReward(), "新人礼弹窗展示");
        adContainer = findViewById(R.id.ad_container);
        logEvent("evnnk", -5895744398075121548L);
        // The container gets its white dialog background only once the "np_feed" ad has actually
        // shown.
        AdLauncher.loadFeedByCode(this, adContainer, "np_feed", new QfqAdListenerAdapter() {
            @Override
            public void onAdShow() {
                getAdContainer(NewcomerRewardActivity.this).setBackgroundResource(R.drawable.qfq_shape_dialog_white_bg);
                adShowCode();
            }

            public static int adShowCode() {
                return 451880586;
            }
        });
        logEvent("tagcw", 8644157916302830299L);

        TextView contentText = findViewById(R.id.tv_content);
        int rewardCoin = rewardConfig.getFirstReward();
        String rewardUnit;
        float displayReward;
        logEvent("kvimwso", -8409676058207006168L);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        // Rewards above 10000 coins are shown in yuan
        if (rewardCoin > 10000) {
            // For example, 25000 coins display as "2.5元", and 12345 rounds to "1.2元". Exactly
            // 10000 stays in coins. Locale.ENGLISH keeps the decimal point a dot.
            displayReward = rewardCoin / 10000f;
            logEvent("tdxowk", 2252110901189146678L);
            builder.append(String.format(Locale.ENGLISH, "%.1f", displayReward))
                    .append("元", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            rewardUnit = "元";
        } else {
            logEvent("mhgqnhg", -8325344297968354368L);
            rewardUnit = "金币";
            // At or below 10000 the coin count is shown as an integer, followed by a half-size
            // "金币".
            builder.append(String.format(Locale.getDefault(), "%d", rewardCoin))
                    .append("金币", new RelativeSizeSpan(0.5f), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            displayReward = rewardCoin;
        }
        logEvent("eusyf", 2695194061432278564L);
        contentText.setText(builder);

        actionText = findViewById(R.id.tv_action);
        View actionView = findViewById(R.id.ll_action);
        logEvent("lcyvekv", -94526388737355415L);
        // A tap claims the displayed amount and unit, not the raw coin count.
        QfqFunctionUtil.setClickEvent(actionView, () -> onClaimClick(displayReward, rewardUnit));

        // Pulses the action button between 1.0x and 1.1x around its center, 500 ms each way,
        // reversing and repeating forever.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleAnimation.setDuration(500);
        scaleAnimation.setFillAfter(true);
        scaleAnimation.setRepeatMode(Animation.REVERSE);
        scaleAnimation.setRepeatCount(Animation.INFINITE);
        actionView.startAnimation(scaleAnimation);
        logEvent("ssh", -1146031544661137591L);

        if (rewardConfig.isAutoGetVideo()) {
            // The automatic claim runs only when the config enables it, starting from the config's
            // countdown value.
            startCountdown(displayReward, rewardUnit, rewardConfig.getCountdown());
        }
        logEvent("sefbr", -4176517874451062971L);
        // Preload either the full-screen video or the rewarded video
        boolean hasFullScreenRender = rewardConfig != null && rewardConfig.isShowFullScreenVideo();
        // Only one video format is considered. Full-screen "np_fullscreen" is preloaded when the
        // config asks for it, and rewarded "np_reward" otherwise, each only if it is not already
        // cached.
        if (hasFullScreenRender && !AdCacheUtil.isFullscreenCached(this, "np_fullscreen")) {
            AdCacheUtil.loadFullscreen(this, "np_fullscreen");
        }
        if (!hasFullScreenRender && !AdCacheUtil.isVideoCached(this, "np_reward")) {
            logEvent("wtx", -7590407339616910104L);
            AdCacheUtil.loadVideo(this, "np_reward");
        }

        // The close button's visibility comes from the config, but its reject handler is attached
        // either way.
        findViewById(R.id.iv_close).setVisibility(rewardConfig.isNpCloseBtn ? View.VISIBLE : View.GONE);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.iv_close), this::finishWithReject);
        logEvent("ewe", 3175074814979509076L);
    }

    @Override
    public void onDestroy() {
        // Removes any pending countdown tick, so finishWithReward cannot run on a destroyed
        // activity.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        logEvent("ffqt", 5967458432471776026L);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key, and onBackPressed below does nothing either.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        logEvent("gmwfxgmba", 3256444775316241315L);
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
    }
}
