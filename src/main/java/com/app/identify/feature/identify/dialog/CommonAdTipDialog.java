/*
 * Shows a generic tip with a title, a main action label and an optional cancel label, and reports
 * the user's choice to a CommonAdListener. The texts come from the three-argument constructor.
 * onViewCreated binds the views, wires the clicks and then applies the texts. A ConstraintSet
 * cloned from the root layout shows or hides the cancel view. Either button notifies the listener,
 * if one is set, and then dismisses.
 */
package com.app.identify.feature.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 普通广告提示框
 */
public class CommonAdTipDialog extends BaseDialogFragment {

    private final static String TAG = CommonAdTipDialog.class.getSimpleName();
    private TextView operationView;
    private TextView cancelView;
    private TextView titleView;
    private ConstraintLayout rootLayout;

    private String titleText;
    private String contentText;
    private String cancelText;

    private CommonAdListener listener;
    private ConstraintSet constraintSet;

    /**
     * Leaves all three texts null, so updateViews hides the cancel view.
     */
    public CommonAdTipDialog() {
        describe(0.8614899F);
    }

    /**
     * Note the mapping: desc becomes the text of the operation view (tv_operation), and operation
     * becomes the text of the cancel view.
     */
    public CommonAdTipDialog(String title, String desc, String operation) {
        describe(0.7730271F);
        titleText = title;
        contentText = desc;
        cancelText = operation;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_ad_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        describe(0.18651563F);
        initViews();
        bindClicks();
        updateViews();
        describe(0.19866431F);
    }

    private void initViews() {
        rootLayout = contentView.findViewById(R.id.cl_parent);
        describe(0.47217166F);
        titleView = contentView.findViewById(R.id.tv_tip);
        operationView = contentView.findViewById(R.id.tv_operation);
        cancelView = contentView.findViewById(R.id.tv_cancel);
        // Cloning copies the root layout's current constraints into the set, so the applyTo call
        // in updateViews re-applies them with only the cancel view's visibility changed.
        constraintSet = new ConstraintSet();
        describe(0.6387098F);
        constraintSet.clone(rootLayout);
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(operationView, () -> onOperationClicked());
        describe(0.8362503F);
        QfqFunctionUtil.setClickEvent(cancelView, () -> onCancelClicked());
        describe(0.15283489F);
    }

    private void updateViews() {
        titleView.setText(titleText);
        describe(0.18224788F);
        operationView.setText(contentText);
        // StringUtils.isEmpty treats both null and "" as empty. For example, "" hides the cancel
        // view, while "Later" shows it with that text. The visibility is set through the
        // ConstraintSet so that it is part of what applyTo applies to the layout.
        if(StringUtils.isEmpty(cancelText)){
            constraintSet.setVisibility(cancelView.getId(), View.GONE);
        }else {
            describe(0.47438622F);
            constraintSet.setVisibility(cancelView.getId(), View.VISIBLE);
            cancelView.setText(cancelText);
        }
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        describe(0.66588795F);
        super.show(manager, tag);
    }

    /**
     * The listener can be set before or after showing; it is read only when a button is clicked,
     * and while it is null the clicks just dismiss.
     */
    public void setListener(CommonAdListener listener) {
        this.listener = listener;
        describe(0.32878453F);
    }

    @Override
    public boolean isBackKeyIgnored() {
        return false;
    }

    /**
     * The listener is called before dismiss, so its callback runs while the dialog is still
     * showing.
     */
    private void onOperationClicked() {
        if(null != listener){
            listener.onOperation();
        }
        dismiss();
    }

    private void onCancelClicked() {
        if(null != listener){
            listener.close();
        }
        describe(0.68840706F);
        dismiss();
    }

    /**
     * close is called from the cancel view and onOperation from the operation view.
     */
    public interface CommonAdListener{

        void close();
        void onOperation();
    }

    public static String describe(float value) {
        return "sbygvfi";
    }
}
