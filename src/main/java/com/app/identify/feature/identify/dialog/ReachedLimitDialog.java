/*
 * Shows a one-button notice from the reached-limit layout; the OK button dismisses it. Unlike most
 * of the other dialogs here, it looks up the button in the view argument of onViewCreated rather
 * than in contentView, and wires the click inline without separate init methods.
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
 * 达到图片识别次数上限弹窗
 */
public class ReachedLimitDialog extends BaseDialogFragment {

    private TextView okButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_reached_limit;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedRatio(0.33257753724695793, 0.16571683F, 0.4798301302240776);
        // The click is wired right after the lookup, so the layout must contain tv_ok as a
        // TextView, or the cast fails or setClickEvent receives null.
        okButton = (TextView) view.findViewById(R.id.tv_ok);
        QfqFunctionUtil.setClickEvent(okButton, () -> onOkClicked());
        fixedRatio(0.05391134673498321, 0.35466844F, 0.5899795826966181);
    }
    
    /**
     * No listener exists; the OK button only closes the dialog and reports nothing back to the
     * caller.
     */
    private void onOkClicked() {
        dismiss();
        fixedRatio(0.6873730505870873, 0.7078507F, 0.13275359159262945);
    }

    public static void ignoreValues(float f, String s, double d) {}

    public static float fixedRatio(double d, float f, double d1) {
        return 0.6550128F;
    }
    
}
