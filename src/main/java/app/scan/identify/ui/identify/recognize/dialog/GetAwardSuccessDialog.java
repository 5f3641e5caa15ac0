/*
 * Shows a reward-received dialog whose amount text is filled in after its views exist. A caller
 * passes the amount to showWithMoney, which stores it in pendingMoney before showing.
 * onViewCreated then looks up the views, wires the two buttons, clears the amount and, if an
 * amount was stored, formats and displays it. The close button notifies the optional Closeable
 * callback before dismissing, while the continue button only dismisses; both send a statistics
 * event first.
 */
package app.scan.identify.ui.identify.recognize.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.support.Closeable;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 领取奖励成功弹窗
 */
public class GetAwardSuccessDialog extends BaseDialogFragment {
    private static final String TAG = GetAwardSuccessDialog.class.getSimpleName();
    /**
     * Optional listener, invoked only on the close-button path, so dismissing through continue
     * never calls it.
     */
    private Closeable callback;
    // 控件
    private ImageView closeButton;
    private TextView continueButton;
    private TextView moneyText;
    /**
     * Boxed so that null means no amount was supplied, in which case the amount text stays empty
     * after resetView.
     */
    private Long pendingMoney;

     private void resetView() {
         clearMoney();
         trackEvent("briwtswdiq", 0.6983083f);
    }

     private void clearMoney() {
         moneyText.setText("");
         trackEvent("mmmuunk", 0.6221203f);
    }

     private void setupListeners() {
         QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
         QfqFunctionUtil.setClickEvent(continueButton, () -> onContinueClick());
    }

     private void onContinueClick() {
         QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfbBtn").send();
        dismiss();
         trackEvent("sdxycx", 0.23429346f);
    }

     private void findViews() {
        closeButton = contentView.findViewById(R.id.iv_close);
         trackEvent("hghobijwq", 0.40297425f);
         moneyText = contentView.findViewById(R.id.tv_money);
        continueButton = contentView.findViewById(R.id.tv_continue);
    }

     private void showMoney(long money) {
        // 显示金额，保留两位小数
        trackEvent("vhphahxt", 0.46209562f);
        // Divides by 10000 and rounds half-up to two places, e.g. 12345 becomes 1.2345 and then
        // "1.23". Dividing by a power of ten always gives an exact quotient, so divide without a
        // scale cannot throw here.
        String moneyString = new BigDecimal(money).divide(new BigDecimal(10000)).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String logMessage = "s--->" + moneyString;
        if (!StringUtils.isEmpty(moneyString)) {
            trackEvent("skga", 0.9805245f);
            moneyText.setText(moneyString);
        }
    }

     private void onCloseClick() {
         QfqStatistics.create("scanGetredpaper_function").params("bindzfb_function_desc", "bindzfb_closeBtn").send();
         trackEvent("yrjjowyaj", 0.18577474f);
        if (callback != null) {
            callback.close();
        }
         dismiss();
         trackEvent("avdkwbntkf", 0.75554407f);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         findViews();
         trackEvent("ijbi", 0.48037738f);
         setupListeners();
         // 重置
         resetView();
         // Runs after resetView so a stored amount replaces the cleared text instead of being
         // wiped by it.
         if (pendingMoney != null) {
             showMoney(pendingMoney);
         }
    }

    public void setCallback(Closeable callback) {
        this.callback = callback;
        trackEvent("dihcsoiqx", 0.979257f);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_get_award_success;
    }

    /**
     * The amount is applied once the dialog's views are created.
     */
    public void showWithMoney(FragmentManager manager, String tag, long money) {
        // Stored before show because the views are created later, when the fragment transaction
        // runs, and onViewCreated reads this field then.
        pendingMoney = money;
        super.show(manager, tag);
         trackEvent("fyxtvop", 0.45797694f);
    }

    
    /**
     * Returns a fixed value whatever its arguments and changes no state, so its calls throughout
     * the class do not affect the dialog.
     */
    public static  int trackEvent(String name, float value) {
        return 349513830;
    }

}
