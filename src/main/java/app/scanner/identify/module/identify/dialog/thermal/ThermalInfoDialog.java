/*
 * Shows a static introduction to the thermal imaging feature with a single acknowledge button that
 * dismisses it. onViewCreated looks up the button in contentView and attaches the click through
 * QfqFunctionUtil; initData is empty, so the dialog holds no state and reports nothing back.
 */
package app.scanner.identify.module.identify.dialog.thermal;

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
 * Description: 热成像介绍弹框
 */
public class ThermalInfoDialog extends BaseDialogFragment {
    private TextView knowButton;

    /**
     * Closing notifies no one, as the dialog has no listener.
     */
    private void onKnowClick() {
        dismiss();
    }

    private void findViews() {
        knowButton = contentView.findViewById(R.id.tv_know);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClick());
    }

    private void initData() {
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }
}
