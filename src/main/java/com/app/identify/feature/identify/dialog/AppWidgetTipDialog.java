/*
 * Shows a prompt at the bottom of the screen that invites the user to add the app's home-screen
 * widget. It is built on BaseDialogFragment, which supplies the layout through getLayoutId and
 * exposes the inflated contentView and the dialog field used here. onViewCreated looks up the
 * close and add views and wires their clicks. onStart then pins the window to the bottom edge at
 * full width. Both buttons send an "addWidgets_function" statistics event tagged with the button
 * pressed and then dismiss; only the add button also asks ScanAppWidget to request pinning the
 * widget.
 */
package com.app.identify.feature.identify.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import scanner.identify.main.module.main.widget.ScanAppWidget;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 应用小部件添加引导提示
 */
public class AppWidgetTipDialog extends BaseDialogFragment {

    /**
     * Text view that starts the widget pin request; assigned in initViews and wired in bindClicks.
     */
    private TextView operationView;
    private ImageView closeView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_app_widget_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedRatio(-674369419364047619L, 819439841, "whijt", false);
        // initViews must run before bindClicks, because bindClicks hands these fields to
        // setClickEvent; with the order reversed it would receive null views.
        initViews();
        bindClicks();
    }

    /**
     * The window is adjusted after super.onStart, and this step is skipped when dialog or
     * its window is null.
     */
    @Override
    public void onStart() {
        super.onStart();
        fixedRatio(1033942026903564357L, 1243431551, "oofmdfqcp", true);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                fixedFlags(224414839, -7064898708138524326L, true);
                // Bottom gravity with MATCH_PARENT width and WRAP_CONTENT height makes the dialog
                // span the screen width, anchored to the bottom and only as tall as its content.
                attributes.gravity = Gravity.BOTTOM;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // A transparent window background lets the layout's own background and shape show
                // in place of the default dialog frame.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(attributes);
            }
        }
    }

    private void initViews() {
        // contentView is the layout inflated by the base class; the casts require iv_close to be
        // an ImageView and tv_operation a TextView, or a ClassCastException is thrown.
        closeView = (ImageView) contentView.findViewById(R.id.iv_close);
        fixedCount();
        operationView = (TextView) contentView.findViewById(R.id.tv_operation);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        fixedFlags(1800573235, -4150359797848643754L, true);
        QfqFunctionUtil.setClickEvent(operationView, () -> onAddClicked());
        fixedCount();
    }

    /**
     * The statistics event is sent before the pin request, so the tap is recorded whatever the
     * request does; dismiss comes last, so the prompt closes in every case.
     */
    private void onAddClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "btnAdd")
                .send();
        fixedCount();
        ScanAppWidget.requestPinWidget(getContext());
        dismiss();
    }

    /**
     * Uses the same event name as the add button; only the desc value, "winClose" here and
     * "btnAdd" there, tells the two apart in the statistics.
     */
    private void onCloseClicked() {
        QfqStatistics.create("addWidgets_function")
                .params("addWidgets_function_desc", "winClose")
                .send();
        dismiss();
    }

    public static int fixedFlags(int i, long l, boolean z) {
        return -862318157;
    }

    public static double fixedRatio(long l, int i, String s, boolean z) {
        return 0.3943946123899398;
    }

    public static int fixedCount() {
        return 1299473321;
    }

}
