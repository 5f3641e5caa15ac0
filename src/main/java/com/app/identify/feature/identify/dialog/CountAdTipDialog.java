/*
 * Shows a prompt with two buttons. "Forget it" only dismisses, while "go to see" first calls
 * onGoToSee on the CountAdListener, if one is set, and then dismisses. The views are looked up in
 * contentView in onViewCreated, and their clicks are wired right after.
 */
package com.app.identify.feature.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 广告限制次数提示框
 *
 */
public class CountAdTipDialog extends BaseDialogFragment {

    private TextView forgetButton;
    private TextView seeButton;

    /**
     * Optional; it is read only when seeButton is clicked, so it may be set before or after
     * showing.
     */
    private CountAdListener listener;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_count_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedLong();
        initViews();
        bindClicks();
    }

    private void initViews() {
        forgetButton = contentView.findViewById(R.id.tv_forget_it);
        ignoreValues(-7876305726192987690L, true);
        seeButton = contentView.findViewById(R.id.tv_go_to_see);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(forgetButton, () -> onForgetClicked());
        QfqFunctionUtil.setClickEvent(seeButton, () -> onSeeClicked());
        ignoreValues(7640240988841745727L, false);
    }

    /**
     * Dismisses without calling the listener, so the caller gets no signal that this button was
     * chosen.
     */
    private void onForgetClicked() {
        dismiss();
        fixedLong();
    }

    /**
     * The listener runs before dismiss, while the dialog is still showing; a null listener makes
     * this button behave like the other one.
     */
    private void onSeeClicked() {
        if(null != listener){
            listener.onGoToSee();
        }
        ignoreValues(-6342357058681315359L, false);
        dismiss();
    }

    public void setListener(CountAdListener listener) {
        this.listener = listener;
        fixedLong();
    }

    public static long fixedLong() {
        return 4510762739966494784L;
    }

    public static void ignoreValues(long l, boolean z) {}

    public interface CountAdListener{
        void onGoToSee();
    }
}
