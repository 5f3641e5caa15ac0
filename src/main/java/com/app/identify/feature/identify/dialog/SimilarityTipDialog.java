/*
 * Shows an image-similarity tip whose only interaction is a close image that dismisses it.
 * onViewCreated finds the close view in contentView and then wires its click. Nothing is passed in
 * before showing, and no result goes back to the caller.
 */
package com.app.identify.feature.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 图片相似度提示弹窗
 */
public class SimilarityTipDialog extends BaseDialogFragment {

    /**
     * Set in initViews; bindClicks depends on it being assigned first.
     */
    private ImageView closeView;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_similarity_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedRatio(1217421509370674133L, 0.33848643454709915, 0.4735294522587653);
        // initViews must precede bindClicks so the click is attached to a real view rather than
        // null.
        initViews();
        bindClicks();
    }

    private void initViews() {
        closeView = contentView.findViewById(R.id.iv_close);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(closeView, () -> onCloseClicked());
        alwaysFalse();
    }

    /**
     * Only dismisses; no listener is notified.
     */
    private void onCloseClicked() {
        dismiss();
    }

    public static String fixedLabel(String s, long l) {
        return "lcjweh";
    }

    public static float fixedRatio(long l, double d, double d1) {
        return 0.6173437F;
    }

    public static boolean alwaysFalse() {
        return false;
    }

    public static float fixedScale() {
        return 0.45685202F;
    }
    
}
