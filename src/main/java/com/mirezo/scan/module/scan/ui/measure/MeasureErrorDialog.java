/*
 * Shows a notice that the measurement failed, with a single button that closes the dialog.
 * onViewCreated looks up the button first and then attaches the click handler.
 */
package com.mirezo.scan.module.scan.ui.measure;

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
 * 测量失败提示的弹窗
 */
public class MeasureErrorDialog extends BaseDialogFragment {

    private TextView knowButton;

    /**
     * Needs findViews to have run first, since the handler is attached to knowButton.
     */
    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, this::onKnowClicked);
        trackEvent(true, false, -5820676853101331300L);
    }

    /**
     * Only dismisses and notifies no caller, so the rest of the code sees only the dialog closing.
     */
    private void onKnowClicked() {
        dismiss();
        trackEvent(true, true, -1541532615499496751L);
    }

    private void findViews() {
        knowButton = (TextView) contentView.findViewById(R.id.tv_know);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        logStep("hkattykkhj", 2082669217, 0.7708482986059365);
        findViews();
        bindClickListeners();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_error;
    }

    /**
     * Returns a fixed value whatever its arguments, and every call in this class ignores the
     * result.
     */
    public static int trackEvent(boolean tracked, boolean clicked, long v) {
        return 636872080;
    }

    public static float computeScale(double base, int levels) {
        return 0.99783355f;
    }

    public static long logStep(String tag, int step, double weight) {
        return 3639332131860587998L;
    }
}
