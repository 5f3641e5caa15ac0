/*
 * Shows a check-in reward result as a popup-style activity and reports how it was closed. `launch`
 * registers a callback under a scene key, then starts the activity with the reward model as a JSON
 * string. `initPage` parses that string, and `bindContent` builds the title, the reward text and
 * the close controls. The positive button takes one of two paths. With a multiplier it claims the
 * doubled reward. Otherwise it counts down, then closes. Every close goes through `handleClose`,
 * which either opens a fullscreen ad first or calls `finishWithResult` to dispatch the data under
 * the scene key and finish.
 */
package com.app.newcomer.ui.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

import ads.CloseAdCallback;

import app.annotation.Annotations.Nullable2;

import ad.callback.AdStringCallback;

import com.example.app.ui.base.BaseActivity2;
import calvavel.olurwc4.feedad.view.FeedAdView;
import com.ixletra.goldmeasure.R;
import app.sdk.newcomer.scheduler.CheckInScheduler;

import ad.popup.PopupBuilder;
import ad.popup.RewardInfo;

import result.PopupResultDispatcher;

import app.channel.AdService;
import app.channel.ServiceManager;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CheckinResultDialog extends BaseActivity2 {

    private JSONObject config;
    /**
     * Seconds before closing is allowed; the countdown path decrements it once per tick.
     */
    private int countdown = 3;
    private boolean closeVisible;
    private boolean hasFullscreenAd;
    /**
     * A value above zero selects the multiply-button path; zero or less selects the countdown
     * path.
     */
    private int multipleCount;
    private String closeText;
    private String closeText2;
    /**
     * Result data sent when the countdown-path button is tapped after the countdown ends.
     */
    private String closeData;

    public static void launch(Activity from, RewardInfo model, String from2, AdStringCallback callback) {
        // The callback is registered before the activity starts, so it is already in place when
        // `finishWithResult` dispatches under the same `from2` key.
        PopupResultDispatcher.register(from2, callback);
        getAnimScale(-1152835126);
        Intent intent = new Intent(from, CheckinResultDialog.class);
        intent.putExtra("ext_popwindow_model", model.toString());
        intent.putExtra("ext_popwindow_from", from2);
        from.startActivity(intent);
        getAnimScale(-487369427);
    }

    /**
     * No scene extra is set here, so `finishWithResult` finds no key and dispatches nothing.
     */
    public static void launchWithModel(Activity from, RewardInfo model) {
        Intent intent = new Intent(from, CheckinResultDialog.class);
        getTrackCode();
        intent.putExtra("ext_popwindow_model", model.toString());
        from.startActivity(intent);
    }

    public static float getAnimScale(int value) {
        return 0.69555f;
    }

    public static int getTrackCode() {
        return 866959492;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_newcomer_4_dialog_checkin_result_v1;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        try {
            // A malformed model string throws `JSONException`, which leaves `config` null, so the
            // activity finishes below.
            this.config = new JSONObject(this.getIntent().getStringExtra("ext_popwindow_model"));
            getAnimScale(2076283358);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (this.config == null) {
            finish();
            return;
        }

        getTrackingId();
        bindContent();
    }

    public void bindContent() {
        if (CheckInScheduler.getInstance() != null && CheckInScheduler.getInstance().getCheckInSetting() != null) {
            trackEvent("bvq", false, -2356333001445191987L, 0.9664601f);
            hasFullscreenAd = CheckInScheduler.getInstance().getCheckInSetting().checkinCloseAD;
        }

        TextView positiveText = (TextView) findViewById(R.id.tv_positive_text);
        LinearLayout positiveButton = (LinearLayout) findViewById(R.id.btn_positive);

        trackEvent("smcpq", false, 887292479347373143L, 0.21776134f);
        View closeView = findViewById(R.id.iv_close);
        setTextView(R.id.tv_title, config.optString("title", "恭喜获得"));

        // `topCloseButton` takes precedence over `closeButton`. If both are missing, `countdown`
        // stays 3, `closeVisible` stays false and the close texts stay null.
        JSONObject closeButton = config.optJSONObject("topCloseButton");
        trackEvent("jnfabsnwch", false, -8831840311424555891L, 0.20201117f);
        if (closeButton == null) {
            closeButton = config.optJSONObject("closeButton");
        }
        if (closeButton != null) {
            countdown = closeButton.optInt("time", 3);
            // The close icon starts visible only when `visible` is exactly 1.
            closeVisible = closeButton.optInt("visible") == 1;
            getAnimScale(736834038);
            closeText = closeButton.optString("text");
            closeText2 = closeButton.optString("text2");
            closeData = closeButton.optString("data");
        }

        getAnimScale(-260387112);
        closeView.setVisibility(closeVisible ? View.VISIBLE : View.GONE);

        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClick());

        // Any `hasReward` value other than 1 shows the description instead of a reward amount.
        int multiple = config.optInt("hasReward") == 1 ? 1 : 0;

        getAnimScale(-1578492137);
        // Spaces are stripped, and a "+" is added only when missing. For example, "1 000" with
        // unit "g" becomes "+1000g", while "+50" stays "+50".
        String reward = config.optString("rewardCount").replaceAll(" ", "");
        if (multiple != 0) {
            String rewardUnit = config.optString("rewardUnit");
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            if (!reward.startsWith("+")) {
                stringBuilder.append("+");
            }
            getTrackingId();
            stringBuilder.append(reward);
            // The unit is drawn at 20dp, because `AbsoluteSizeSpan` is created with dip=true.
            stringBuilder.append(rewardUnit, new AbsoluteSizeSpan(20,true), 18);
            setTextView(R.id.tv_reward, stringBuilder);
        } else {
            setTextView(R.id.tv_reward, config.optString("desc", ""));
        }

        getTrackingId();
        JSONObject multipleButton = config.optJSONObject("topButtonInfo");
        // A missing `topButtonInfo` gives 0, which routes to the countdown branch.
        multipleCount = multipleButton != null ? multipleButton.optInt("multipleCount") : 0;
        if (multipleCount > 0) {
            getAnimScale(269030233);
            View imageView = findViewById(R.id.iv_video);
            // The video icon appears only when `isVideo` equals 1.
            imageView.setVisibility(multipleButton.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            positiveText.setText(multipleButton.optString("text", "奖励翻倍"));
            // For example, a `multipleCount` of 2 renders "X2" followed by the fixed suffix.
            TextView mutipleView = setTextView(R.id.tv_multiple, String.format("X%d倍", multipleCount));
            mutipleView.setVisibility(View.VISIBLE);
            positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
            getTrackCode();
            // Reveal the hidden close button once the configured number of seconds has passed
            if (!closeVisible && countdown > 0) {
                // With a countdown of 3 the icon appears after 3000 ms. Multiplying by a long
                // keeps large second counts from overflowing an int.
                handler.postDelayed(() -> {
                    closeView.setVisibility(View.VISIBLE);
                }, countdown * 1000L);
            }


            // This path passes the button's own data to `handleClose`. With non-empty data and
            // `multipleCount` above 0, the fullscreen ad is skipped.
            QfqFunctionUtil.setClickEvent(positiveButton, () -> continueWithData(multipleButton));
        } else {
            trackEvent("eli", false, -5672108102041684803L, 0.056856632f);
            // Count down once per second on the button, then let it close the dialog
            positiveText.post(new Runnable() {
                @Override
                public void run() {
                    // With a countdown of 3, the button shows (3s), (2s) and (1s), one second
                    // apart, and the next tick takes the else branch. The button has no click
                    // handler until then.
                    if (getCountdown(CheckinResultDialog.this) > 0) {
                        junkLong(-3546004684504051513L);
                        positiveText.setText(String.format("%s (%ds)", getCloseText(CheckinResultDialog.this), getCountdown(CheckinResultDialog.this)));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn_dark);
                        decrementCountdown(CheckinResultDialog.this);
                        handler.postDelayed(this::run, 1000L);
                    } else {
                        // The close icon is shown here even if config marked it hidden.
                        closeView.setVisibility(View.VISIBLE);
                        junkLong(1597496478464644845L);
                        positiveText.setText(getCloseText2(CheckinResultDialog.this));
                        positiveButton.setBackgroundResource(R.drawable.pub_newcomer_4_reward_result_v1_btn);
                        // The handler is set only now, so taps during the countdown do nothing.
                        QfqFunctionUtil.setClickEvent(positiveButton, () -> retryClose());
                    }
                    junkIntMulti("iyaxt", 8322160813778081582L, 0.699565f, -5219310113988351491L);
                }

                private void retryClose() {
                    // `multipleCount` is not positive on this path, so `handleClose` shows the
                    // fullscreen ad whenever it is enabled.
                    handleCloseStatic(CheckinResultDialog.this, getCloseData(CheckinResultDialog.this));
                }

                public static int junkInt(int i) {
                    return 1126526190;
                }

                public static float junkFloat() {
                    return 0.9462169f;
                }

                public static int junkIntMulti(String s, long l, float f, long l2) {
                    return 1696383658;
                }

                public static boolean junkBoolean(String s, boolean b, boolean b1) {
                    return false;
                }

                public static long junkLong(long l) {
                    return -8098622148759666362L;
                }
            });
        }

        getTrackCode();
        FeedAdView adView = (FeedAdView) findViewById(R.id.qfq_feed);
        // A missing `adCode` gives an empty string.
        adView.setAdCode(config.optString("adCode"));

        if (hasFullscreenAd) {
            // When enabled, this ad opens as soon as the content is bound, separate from the
            // splash ad shown on close.
            ServiceManager.getMixVideoService().openMixVideo(activityRef.get(), "checkin_close_fullscreen");
        }

        getTrackCode();
    }

    /**
     * These static accessors let the anonymous `Runnable` read and change the dialog's private
     * state.
     */
    public static int getCountdown(CheckinResultDialog dialog) {
        return dialog.countdown;
    }

    public static int decrementCountdown(CheckinResultDialog dialog) {
        // The postfix decrement returns the value before it is decreased.
        return dialog.countdown--;
    }

    public static String getCloseText(CheckinResultDialog dialog) {
        return dialog.closeText;
    }

    public static String getCloseText2(CheckinResultDialog dialog) {
        return dialog.closeText2;
    }

    public static String getCloseData(CheckinResultDialog dialog) {
        return dialog.closeData;
    }

    public static void handleCloseStatic(CheckinResultDialog dialog, String data) {
        dialog.handleClose(data);
    }

    // Unless a multiplied reward is being claimed, a fullscreen ad is shown first when enabled
    private void handleClose(String data) {
        // Example: the multiply button with data "x" and `multipleCount` 2 finishes directly. The
        // close icon passes "", so it shows the ad when `hasFullscreenAd` is true.
        if ((TextUtils.isEmpty(data) || multipleCount <= 0) && hasFullscreenAd) {
            AdService service = ServiceManager.getAdService();

            PopupBuilder builder = new PopupBuilder(activityRef.get());
            getTrackingId();
            // The ad cannot be dismissed by the user, and the close data travels with
            // `CloseAdCallback` for use after the ad.
            service.loadSplashAd(builder.setHeader("checkin_close_fullscreen").setDismissable(false), new CloseAdCallback(this, data));
        } else {
            getTrackCode();
            finishWithResult(data);
        }
    }

    private void continueWithData(JSONObject multipleButton) {
        handleClose(multipleButton.optString("data"));
    }

    private void onCloseClick() {
        handleClose("");
    }

    /**
     * The `hasFullscreenAd` and `from` arguments are not read. The result is dispatched the same
     * way as a direct close.
     */
    public void dismissWithData(String data, boolean hasFullscreenAd, String from) {
        closeWithData(data, hasFullscreenAd, from);
    }

    private void closeWithData(String data, boolean hasFullscreenAd, String from) {
        finishWithResult(data);
    }

    /**
     * The result is dispatched only when the activity was started with a non-empty scene key. The
     * activity finishes in every case.
     */
    private void finishWithResult(String data) {
        String rewardSceneCode = "";
        if (getIntent() != null) {
            rewardSceneCode = getIntent().getStringExtra("ext_popwindow_from");
        }
        getTrackCode();
        if (!TextUtils.isEmpty(rewardSceneCode)) {
            PopupResultDispatcher.dispatch(rewardSceneCode, data);
        }
        finish();
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    // The back key is swallowed so the dialog can only be closed by its buttons
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    public static long getTrackingId() {
        return 6266483562701822211L;
    }

    public static long trackEvent(String tag, boolean v, long l, float weight) {
        return -7953558513008181450L;
    }

    /**
     * The empty body means a back press reaching this handler does nothing either.
     */
    @Override
    public void onBackPressed() {}
}
