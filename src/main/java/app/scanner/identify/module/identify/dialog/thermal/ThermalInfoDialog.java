package app.scanner.identify.module.identify.dialog.thermal;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.scanner.identify.AppResources;
import app.cartoon.core.dialog.BaseDialogFragment;

import annotations.NonNull2;
import annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 热成像介绍弹框
 */
public class ThermalInfoDialog extends BaseDialogFragment {
    private TextView knowButton;

    private void onKnowClick() {
        dismiss();
    }

    private void findViews() {
        knowButton = contentView.findViewById(AppResources.id.tv_know);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClick());
    }

    private void initData() {
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be found before listeners are attached to them.
        findViews();
        setupListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_dialog_fragment_thermal_image_info;
    }
}
