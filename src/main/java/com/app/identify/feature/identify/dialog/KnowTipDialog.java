/*
 * Shows a full-screen hint over the recognition results that the user clears with a single "know"
 * button. onViewCreated binds the button and wires its click to dismiss. onStart stretches the
 * window to fill its parent in both directions, centered, with a transparent background.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果滑动提示
 */
public class KnowTipDialog extends BaseDialogFragment {

    /**
     * Assigned in initKnowView; it must be set before bindClickListener wires it.
     */
    private TextView knowButton;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_result_slide_tip;
    }

    //此处要覆写属性
    @Override
    public boolean isBackKeyIgnored() {
        return false;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedCode(-8909569527545419024L, -6869586339513621940L, "jieqqedn", 2622974763012464735L);
        // The view lookup must come before the click binding, or setClickEvent would receive a
        // null button.
        initKnowView();
        bindClickListener();
    }

    /**
     * Window settings are applied after super.onStart, so they come after anything the base class
     * sets there. If dialog or its window is null, nothing is changed.
     */
    @Override
    public void onStart() {
        super.onStart();
        fixedRatio(-5233105203101821544L, -7614588120936913550L, 1102965063);
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams attributes = window.getAttributes();
                ignoreFlag(false);
                // MATCH_PARENT in both directions, together with the transparent background set
                // below, lets the hint layout cover the whole window; AppWidgetTipDialog, by
                // contrast, wraps its height at the bottom.
                attributes.gravity = Gravity.CENTER;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                ignoreFlag(false);
                window.setAttributes(attributes);
            }
        }
        alwaysTrue("dyoockba", 2432269589139357536L);
    }

    private void initKnowView() {
        // The cast requires tv_know to be a TextView in the layout.
        knowButton = (TextView) contentView.findViewById(R.id.tv_know);
        ignoreFlag(false);
    }

    private void bindClickListener() {
        QfqFunctionUtil.setClickEvent(knowButton, () -> onKnowClicked());
    }

    /**
     * Only dismisses; no callback exists, so the caller cannot tell that the hint was
     * acknowledged.
     */
    private void onKnowClicked() {
        dismiss();
        fixedCode(-3591806756081025624L, 7581069867159028340L, "lno", 2809019155679005205L);
    }

    public static long fixedLong() {
        return -3663031223390037431L;
    }

    public static float fixedRatio(long l, long l1, int i) {
        return 0.054268837F;
    }

    public static void ignoreFlag(boolean z) {}

    public static boolean alwaysTrue(String s, long l) {
        return true;
    }

    public static long fixedCode(long l, long l1, String s, long l2) {
        return -6319041201751453126L;
    }
    
}
