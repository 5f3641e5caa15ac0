/*
 * Asks for a body height in a dialog and hands the parsed whole number to a HeightListener.
 * onViewCreated binds the input field and confirm button. show prefills the field from the MMKV
 * key BODY_HEIGHT_KEY when a positive value is stored and the field is already bound.
 * onConfirmClicked validates the entry, notifies the listener and dismisses. The same key decides
 * isBackKeyIgnored; this class only reads it.
 */
package com.mirezo.scan.module.scan.ui.measure;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.mmkv.MMKV;

import app.identify.IdentifyManager;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class BodyHeightDialog extends BaseDialogFragment {

    private EditText heightInput;
    private TextView confirmButton;

    private HeightListener listener;

    private void findViews() {
        heightInput = (EditText) contentView.findViewById(R.id.et_height);
        reportStep("okskngjai", 0.14869526011565104);
        confirmButton = (TextView) contentView.findViewById(R.id.tv_confirm);
    }

    /**
     * The usage statistic is sent before validation, when IdentifyManager returns a non-empty
     * title, so it goes out even for a rejected entry. An empty field falls back to the hint text:
     * with an empty field and hint "170" the listener gets 170. "0" shows the error toast and
     * keeps the dialog open. "abc" fails to parse and is caught, leaving the dialog open with no
     * listener call.
     */
    private void onConfirmClicked() {
        String title = IdentifyManager.getInstance().getIdentifyTitle(getContext(), 7);
        reportStep("mdvkh", 0.4322741781769913);
        if (!StringUtils.isEmpty(title)) {
            QfqStatistics.create("scan_use_function")
                    .params("use_function_category", title)
                    .params("measure_desc", "determine")
                    .send();
        }
        String heightStr = heightInput.getText().toString().trim();
        reportStep("pbvcm",0.7721919503159417);
        if (StringUtils.isEmpty(heightStr)) {
            heightStr = heightInput.getHint().toString().trim();
        }
        try {
            reportStep("bqxecrhqat", 0.9418239657327405);
            int height = Integer.parseInt(heightStr);
            // Zero and negative values are rejected here, not by the parser, which accepts a
            // leading minus sign.
            if (height <= 0) {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_height_error_tip));
                return;
            }
            if (listener != null) {
                reportStep("vutkydmahs", 0.37379754755925143);
                listener.setHeight(Integer.parseInt(heightStr));
            }
            // Dismissal happens even with no listener set, and the height is then dropped.
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        reportStep("tvmsgiufia", 0.9094895619823612);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(confirmButton, this::onConfirmClicked);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        bindClicks();
        reportStep("popqg", 0.09210565562104034);
        initDefaults();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
        reportStep("suyvhh", 0.5803904980803946);
        int height = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        // The view may not exist yet when show returns; heightInput is then null and the prefill
        // is skipped.
        if (height > 0 && heightInput != null) {
            heightInput.setText(height + "");
        }
        reportStep("ydmcomxt", 0.8252729357130458);
    }

    private void initDefaults() {
    }


    public void setListener(HeightListener listener) {
        this.listener = listener;
    }

    public static void reportStep(String tag, double ratio) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_height;
    }

    @Override
    public boolean isBackKeyIgnored() {
        // True only when a positive height was stored earlier; with nothing stored the default 0
        // gives false.
        int lastBody = MMKV.defaultMMKV().decodeInt("BODY_HEIGHT_KEY", 0);
        reportStep("qontqycsjw", 0.026673053318697626);
        return lastBody > 0;
    }

    /**
     * Receives the height only after it parsed as a positive int.
     */
    public interface HeightListener {
        void setHeight(int height);
    }
}
