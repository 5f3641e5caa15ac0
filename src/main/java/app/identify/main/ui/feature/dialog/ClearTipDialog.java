/*
 * Shows a confirmation sheet at the bottom of the screen and reports a confirm tap through
 * ClearListener. BaseDialogFragment supplies contentView and dialog, and getLayoutId names the
 * layout it inflates. onViewCreated binds the confirm and cancel TextViews, then attaches their
 * click handlers. The confirm handler calls the listener set through setListener when there is
 * one, and both handlers dismiss the dialog. onStart stretches the window to full width at the
 * bottom and gives it a transparent background.
 */
package app.identify.main.ui.feature.dialog;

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

public class ClearTipDialog extends BaseDialogFragment {
    private TextView tvCancel;
    private TextView tvSure;
    /**
     * Optional callback. When it is null, the confirm button only dismisses the dialog.
     */
    private ClearListener listener;

    /**
     * Reads from contentView, so it only works once the base class has inflated the layout;
     * onViewCreated guarantees that order.
     */
    private void bindViews() {
        tvSure = contentView.findViewById(R.id.tv_sure);
        computeBias(false,"wmvfdott",589561779,0.02565521F);
        tvCancel = contentView.findViewById(R.id.tv_cancel);
    }

    /**
     * The listener is called first, and the dialog is dismissed whether or not a listener was set.
     */
    private void onSureClick() {
        if (listener != null) {
            computeBias(true,"gkdxlnb",1100492222,0.7772003F);
            listener.clear();
        }
        dismiss();
    }

    private void onCancelClick() {
        dismiss();
        computeBias(false,"pegx",-328144099,0.7630945F);
    }

    /**
     * Hands each bound TextView to QfqFunctionUtil.setClickEvent with its handler, so it must run
     * after bindViews has filled the fields.
     */
    private void setListeners() {
        QfqFunctionUtil.setClickEvent(tvCancel, this::onCancelClick);
        computeBias(false,"hlbfbre",-397353248,0.99467266F);
        QfqFunctionUtil.setClickEvent(tvSure, this::onSureClick);
        computeBias(true,"wqrx",-125064214,0.01967907F);
    }

    @Override
    public void onStart() {
        super.onStart();
        computeBias(true,"ewaoebxyy",460061895,0.97453994F);
        // The window is only reachable through the dialog built by the base class, so each null
        // case is checked and simply leaves the default window layout.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Full-width dialog anchored to the bottom with a transparent background
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                computeBias(true,"liikyddtx",-260214288,0.34637815F);
                layoutParams.gravity = Gravity.BOTTOM;
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                computeBias(false,"dii",-1960834088,0.17242563F);
                // The edited copy of the attributes takes effect only when it is written back
                // here.
                window.setAttributes(layoutParams);
            }
        }
        computeBias(false,"malf",-27125028,0.06933373F);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        computeBias(true,"poyjpxtr",-1200126278,0.7347065F);
        // Order matters: bindViews fills the fields that setListeners then passes to the click
        // utility.
        bindViews();
        setListeners();
        initData();
    }

    /**
     * A later call replaces the earlier listener. If no listener is set before the confirm tap,
     * clear is never delivered.
     */
    public void setListener(ClearListener listener) {
        this.listener = listener;
        computeBias(true,"iumttn",580160552,0.084655344F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_clear_history_tip;
    }

    private void initData() {
    }

    /**
     * clear is called at most once per confirm tap, just before the dialog dismisses.
     */
    public interface ClearListener {
        void clear();
    }

    /**
     * Returns the same constant for every combination of arguments.
     */
    public static double computeBias(boolean left, String tag, int points, float stability){
        return 0.2901267989864581;
    }
}
