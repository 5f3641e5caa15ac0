/*
 * Shows a confirmation dialog for withdrawing through Alipay, the WeChat mini program or WeChat,
 * and reports the outcome to the caller. start() passes the withdraw type and a key in the intent,
 * and stores the caller's callback in the static map under that key. initPage() reads both extras
 * back, fetches the callback and styles the dialog for the type. A tap on the positive button maps
 * the type to a pay code and hands it to the pay service, and a tap on the negative button reports
 * a cancel. onDestroy() removes the map entry when the dialog finishes.
 */
package calvavel.olurwc4.wxv0.gossnlgvt5.fkv3.mewkpygw0;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import app.sdk.core.manager.QfqSdkManager;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;

import app.channel.ServiceManager;

import app.util5.ToastUtil;
import app.util5.WebNavigator;

import app.util7.ChannelUtil;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 类描述：提现提示弹窗
 */
public class WithdrawDialogActivity extends BaseActivity2 {

    /**
     * Shared by all dialog instances and keyed by the "listenKey" extra. An entry is added in
     * start() and removed in onDestroy() once the dialog finishes.
     */
    private static final Map<String, WithdrawCallback> callbacks = new HashMap<>();
    /**
     * Key into callbacks, read from the intent; it is null when start() got no callback, and then
     * no callback is found.
     */
    private String                                     listenKey;
    /**
     * Held here as well as in the map, so results can still be delivered after onDestroy() removes
     * the map entry.
     */
    private WithdrawCallback                           callback;
    //提现类型，"alipay"：支付宝，"xcx"：微信小程序，默认为空则走微信提现
    private String                                     withdrawType;
    /**
     * Set only when the privacy row is shown; while it is null, submitWithdraw() skips the consent
     * check.
     */
    private CheckBox                                   privacyCheckBox;

    @Override
    public int getLayoutId() {
        return R.layout.pub_main_dialog_wx_withdraw_tip;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    /**
     * Left empty so the back button cannot close the dialog; the user has to tap one of the two
     * buttons.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public boolean onKeyDown(final int keyCode, final KeyEvent event) {
        // Consumes the back key before the base class sees it, which backs up the empty
        // onBackPressed().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initPage(@Nullable @Nullable2
    Bundle savedInstanceState) {
        if (getIntent() != null) {
            listenKey = getIntent().getStringExtra("listenKey");
            withdrawType = getIntent().getStringExtra("withdrawType");
            // When the key is missing, callback stays null and both results are silently dropped.
            if (callbacks.containsKey(listenKey)) {
                callback = callbacks.get(listenKey);
            }
        }
        // A missing or empty type is stored as "wechat", so the later switch statements never see
        // null.
        if (TextUtils.isEmpty(withdrawType)) {
            withdrawType = "wechat";
        }
        LinearLayout btnPositive = findViewById(R.id.btn_positive);
        // "xcx" falls through to the WeChat texts and icons; it is told apart only by its pay code
        // in submitWithdraw().
        switch (withdrawType) {
        case "alipay":
            setTextView(R.id.tv_message, "支付宝提现立马到账");
            setTextView(R.id.tv_btn, "支付宝提现");
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_alipay_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_alipay);
            break;
        case "xcx":
        case "wechat":
        default:
            setTextView(R.id.tv_message, "微信提现立马到账");
            setTextView(R.id.tv_btn, "微信提现");
            btnPositive.setBackgroundResource(R.drawable.dialog_wx_withdraw_tip_4_btn_yes);
            ((ImageView) findViewById(R.id.iv_positive)).setImageResource(R.mipmap.dialog_wx_withdraw_tip_4_ic_wechat);
            break;
        }
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_positive), this::submitWithdraw);
        QfqFunctionUtil.setClickEvent(findViewById(R.id.btn_negative), this::cancelWithdraw);


        // This condition is repeated in submitWithdraw(); both must change together, or the
        // consent check and the visible row will disagree.
        if (ChannelUtil.isChannelZero(getApplicationContext()) || QfqSdkManager.getInstance().getQfqConfig().isAgreed()) {
            privacyCheckBox = findViewById(R.id.cbx_privacy);
            privacyCheckBox.setButtonDrawable(
                    "alipay".equals(withdrawType) ? R.drawable.dialog_wx_withdraw_tip_4_alipay_privacy_selector : R.drawable.dialog_wx_withdraw_tip_4_privacy_selector
            );
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_privacy), this::openPrivacyPage);
            QfqFunctionUtil.setClickEvent(findViewById(R.id.tv_protocol), this::openUserAgreement);
            findViewById(R.id.ll_privacy).setVisibility(View.VISIBLE);
        }
    }

    private void openPrivacyPage() {
        WebNavigator.openPrivacy(activityRef.get());
    }

    private void openUserAgreement() {
        WebNavigator.openProtocol(activityRef.get());
    }

    /**
     * Reports false with "用户取消" before closing, so the caller always hears about a cancel when it
     * gave a callback.
     */
    private void cancelWithdraw() {
        if (callback != null) {
            callback.onResult(false, "用户取消");
        }
        finish();
    }

    /**
     * Refuses to go on while the privacy box is shown but unticked, and shows a toast instead;
     * with the row hidden it goes straight to the pay call.
     */
    private void submitWithdraw() {
        if ((ChannelUtil.isChannelZero(getApplicationContext()) || QfqSdkManager.getInstance().getQfqConfig().isAgreed()) && privacyCheckBox != null
                && !privacyCheckBox.isChecked()) {
            ToastUtil.showLong(getApplicationContext(), "请勾选同意协议");
            return;
        }
        int type;
        // Maps the type to the pay service code: "alipay" to 2, "xcx" to 3 (the mini program, as the web bridge sends it), and "wechat" or
        // anything else to 1.
        switch (withdrawType) {
        case "alipay":
            type = 2;
            break;
        case "xcx":
            type = 3;
            ToastUtil.showLong(getApplicationContext(), "打开微信小程序中");
            break;
        case "wechat":
        default:
            type = 1;
            ToastUtil.showLong(getApplicationContext(), "打开微信中");
            break;
        }
        // The dialog finishes at once and does not wait; the pay service reports later through
        // onWithdrawResult(). For example, "alipay" sends code 2 here.
        ServiceManager.getPayService().payWithCode(activityRef.get(), type, this::onWithdrawResult);
        finish();
    }

    /**
     * Forwards the pay service's result to the stored callback, if there is one.
     */
    private void onWithdrawResult(boolean success, String message) {
        if (callback != null) {
            callback.onResult(success, message);
        }
    }

    /**
     * The first callback stored under a key is kept; a later call with the same key does nothing.
     */
    public static void registerCallback(String key, WithdrawCallback callback) {
        if (callbacks.containsKey(key)) {
            return;
        }
        callbacks.put(key, callback);
    }

    /**
     * 提现类型，"alipay"：支付宝，"xcx"：微信小程序，默认为空则走微信提现
     */
    public static void start(Activity activity, String withdrawType, WithdrawCallback callback) {
        Intent intent = new Intent(activity, WithdrawDialogActivity.class);
        intent.putExtra("withdrawType", withdrawType);
        if (callback != null) {
            // The key comes from the callback's hash code, so two callbacks with equal hash codes
            // share one key and the first one registered wins.
            String key = String.valueOf(callback.hashCode());
            intent.putExtra("listenKey", key);
            registerCallback(key, callback);
        }
        activity.startActivity(intent);
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Drops the entry so the static map does not keep the callback. It is a no-op when there
        // was no key, and the entry stays while the dialog is only recreated (a rotation).
        if (isFinishing() && callbacks.containsKey(listenKey)) {
            callbacks.remove(listenKey);
        }
        super.onDestroy();
    }

    /**
     * Receives success and a message: false with "用户取消" on cancel, otherwise whatever the pay
     * service passes back.
     */
    public interface WithdrawCallback {
        void onResult(boolean success, String message);
    }

}
