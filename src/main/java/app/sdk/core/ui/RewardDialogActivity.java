/*
 * Shows a reward-result dialog built from a JSON model passed in the "ext_popwindow_model" intent
 * extra, and reports the user's choice back through CallbackRegistry under the key passed in
 * "ext_popwindow_from". launch and launchWithCallback serialize a RewardDialogInfo into that
 * extra. setupViews parses it, and bindViews fills the title, reward text, buttons and feed ad
 * view. The close icon, the top button and the countdown button each end in reportAndFinish, which
 * resolves any registered callback before finishing. Back presses are swallowed, so these buttons
 * are the only way out.
 */
package app.sdk.core.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renbezo.core.widget.FeedAdView;
import com.ixletra.goldmeasure.R;
import sdk.module.core.base.BaseSdkActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.cache.CallbackRegistry;

import ads.torvarex.MessageCallback;
import ads.torvarex.RewardDialogInfo;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RewardDialogActivity extends BaseSdkActivity {

    /**
     * Parsed popup model. It stays null when the extra fails to parse, and setupViews then
     * finishes without binding views.
     */
    private JSONObject dialogData;

    /**
     * 关闭按钮配置
     */
    private String closeText;
    private String closeSubText;
    private String closeData;
    /**
     * Seconds before closing is offered. It defaults to 3, is replaced by the config's "time", and
     * the countdown runnable decrements it in place.
     */
    private int closeCountdown;
    /**
     * True only when the close config's "visible" equals 1, and false when no close config exists.
     */
    private boolean closeVisible;

    public RewardDialogActivity() {
        alwaysTrue();
        closeCountdown = 3;
    }

    public static double placeholderValue(String noiseText) {
        return 0.6340460952779702;
    }

    /**
     * Returning true for KEYCODE_BACK consumes the event before super sees it, so the back key
     * cannot dismiss the dialog.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        alwaysTrue();
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public boolean shouldAnimateTransition() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.qfq_dialog_reward_result;
    }

    @Override
    public void setupViews(Bundle savedInstanceState) {

        try {
            // Only JSONException is caught; after a parse error dialogData is still null and the
            // null check below closes the activity.
            dialogData = new JSONObject(getIntent().getStringExtra("ext_popwindow_model"));
        } catch (JSONException e) {
            alwaysTrue();
            e.printStackTrace();
        }

        if (dialogData == null) {
            finish();
            alwaysTrue();
        } else {
            bindViews();
        }
    }

    public static boolean alwaysTrue() {
        return true;
    }

    private void bindViews() {

        TextView btnText = findViewById(R.id.tv_positive_text);
        alwaysTrue();
        LinearLayout btn = findViewById(R.id.btn_positive);
        View ivClose = findViewById(R.id.iv_close);

        setTextOf(R.id.tv_title, dialogData.optString("title", "恭喜获得"));



        // 顶部关闭按钮
        JSONObject top = dialogData.optJSONObject("topCloseButton");
        placeholderValue("ecjda");

        // 关闭按钮
        if (top == null) {
            // "closeButton" is read only when "topCloseButton" is absent, so the top config wins
            // if both exist.
            top = dialogData.optJSONObject("closeButton");
        }

        if (top != null) {
            closeCountdown = top.optInt("time", 3);
            closeVisible = top.optInt("visible") == 1;
            placeholderValue("oktwk");
            closeText = top.optString("text");
            closeSubText = top.optString("text2");
            closeData = top.optString("data");
        }

        ivClose.setVisibility(closeVisible ? View.VISIBLE : View.GONE);
        placeholderValue("mkbm");
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClicked);

        boolean hasReward = dialogData.optInt("hasReward") == 1;
        // Spaces are stripped, so "+ 100" becomes "+100" before the sign check.
        String rewardCount = dialogData.optString("rewardCount").replaceAll(" ", "");
        alwaysTrue();
        if (hasReward) {
            String rewardUnit = dialogData.optString("rewardUnit");
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            // A count of "100" with unit "coins" becomes "+100coins", with only the unit drawn at
            // 20dp by the AbsoluteSizeSpan.
            if (!rewardCount.startsWith("+")) {
                ssb.append("+");
            }
            placeholderValue("nubbn");
            ssb.append(rewardCount);
            ssb.append(rewardUnit, new AbsoluteSizeSpan(20, true), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            setTextOf(R.id.tv_reward, ssb);
        } else {
            // Without a reward, "desc" is shown, or empty text when it is missing.
            setTextOf(R.id.tv_reward, dialogData.optString("desc", ""));
        }

        // With "topButtonInfo" the button offers a multiplied reward; a missing "multipleCount"
        // shows "X0倍", and a click reports the button's "data".
        JSONObject next = dialogData.optJSONObject("topButtonInfo");
        placeholderValue("uxocngv");

        if (next != null) {

            int multiple = next.optInt("multipleCount");

            findViewById(R.id.iv_video).setVisibility(next.optInt("isVideo") == 1 ? View.VISIBLE : View.GONE);
            alwaysTrue();
            btnText.setText(next.optString("text", "奖励翻倍"));
            setTextOf(R.id.tv_multi, String.format("X%d倍", multiple)).setVisibility(View.VISIBLE);
            btn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);

            // A hidden close icon is revealed after the countdown, e.g. "time" 3 posts the reveal
            // after 3000 ms; with a countdown of 0 or less it stays hidden.
            if (!closeVisible) {
                int delay = closeCountdown;
                if (delay > 0) {
                    // 倒计时以秒为单位
                    mainHandler.postDelayed(() -> ivClose.setVisibility(View.VISIBLE), delay * 1000L);
                }
            }

            placeholderValue("nabiabtum");
            QfqFunctionUtil.setClickEvent(btn, () -> onTopButtonClick(next));

        } else {

            // Without a top button, the button itself counts down: each tick shows closeText with
            // the seconds left on a dark background and reposts after one second. When the count
            // reaches 0, the close icon appears and the button switches to closeSubText and
            // reports closeData. For a "time" of 3 it shows "(3s)", "(2s)" and "(1s)" before
            // switching. No click handler is attached to the button until then.
            btnText.post(new Runnable() {

                @Override
                public void run() {

                    if (closeCountdown > 0) {

                        unusedBool(-583622503, 1162779804, "cwmqilmvl", 7340604840565960058L);

                        btnText.setText(String.format("%s (%ds)", closeText, closeCountdown));
                        btn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn_dark);
                        closeCountdown--;

                        mainHandler.postDelayed(this, 1000);

                    } else {

                        unusedDouble(0.78821856F, 0.73226035F);

                        ivClose.setVisibility(View.VISIBLE);
                        btnText.setText(closeSubText);
                        btn.setBackgroundResource(R.drawable.qfq_dialog_reward_result_4_bg_receive_btn);
                        QfqFunctionUtil.setClickEvent(btn, () -> closeWithData(closeData));

                    }

                    unusedBool(383410223, -1411670957, "wsjydiaq", -4223421456964159110L);
                }

                private void closeWithData(String data) {
                    reportAndFinish(data);
                }

                public static String unusedString() {
                    return "kjqro";
                }

                public static long unusedLong(boolean passFlag) {
                    return 6767432510351030579L;
                }

                public static double unusedDouble(float f1, float f2) {
                    return 0.7099446038093724;
                }

                public static boolean unusedBool(int i1, int i2, String signature, long token) {
                    return false;
                }

                public static void unusedVoid(boolean passFlag, float ratio, double d1, double d2) {
                }

            });
        }

        placeholderValue("wau");
        FeedAdView feedAdView = findViewById(R.id.view_feed);
        // "noCache" of 0, or absent, passes true as the second argument; any other value passes
        // false.
        feedAdView.setAdConfig(dialogData.optString("adCode"), dialogData.optInt("noCache", 0) == 0);
    }

    private void onTopButtonClick(JSONObject next) {
        reportAndFinish(next.optString("data"));

    }

    private void onCloseClicked() {
        reportAndFinish("");
    }

    /**
     * The callback is resolved only when a non-empty source key was passed. Dialogs opened with
     * launch have no key and simply finish, and the close icon reports an empty string.
     */
    private void reportAndFinish(String s) {
        // 通知来源回调后关闭
        String callbackFlag = getIntent() != null ? getIntent().getStringExtra("ext_popwindow_from") : "";
        if (!TextUtils.isEmpty(callbackFlag)) {
            alwaysTrue();
            CallbackRegistry.resolve(callbackFlag, s);
        }
        finish();
    }

    public static void launch(Activity activity, RewardDialogInfo info) {

        Intent intent = new Intent(activity, RewardDialogActivity.class);
        alwaysTrue();
        intent.putExtra("ext_popwindow_model", info.toString());
        activity.startActivity(intent);
    }

    /**
     * The callback is registered before the activity starts, so it is already in the registry when
     * reportAndFinish resolves it by the same key.
     */
    public static void launchWithCallback(Activity activity, RewardDialogInfo info, String from, MessageCallback callback) {
        CallbackRegistry.register(from, callback);
        alwaysTrue();
        Intent intent = new Intent(activity, RewardDialogActivity.class);
        intent.putExtra("ext_popwindow_model", info.toString());
        intent.putExtra("ext_popwindow_from", from);
        activity.startActivity(intent);
        alwaysTrue();
    }

    @Override
    public int getThemeColor() {
        return 0;
    }
}
