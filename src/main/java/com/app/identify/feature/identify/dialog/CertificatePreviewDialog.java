/*
 * Shows a sample preview image for one kind of card, chosen by an integer type passed to
 * showWithType. The type is stored in a field before the fragment is shown. onViewCreated reads it
 * after binding the views and picks the drawable: 100 selects the ID-card preview, 101 the
 * bank-card preview, and any other value leaves the image as the layout defines it. The scan text
 * view only dismisses the dialog.
 */
package com.app.identify.feature.identify.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 卡证识别详情预览查看
 *
 */
public class CertificatePreviewDialog extends BaseDialogFragment {

    private ImageView previewView;
    private TextView scanView;

    /**
     * Stays 0 when the dialog is shown through plain show, and then updatePreviewImage sets no
     * drawable.
     */
    private int certificateType;//证件类型

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certificate_result_preview;
    }

    /**
     * The type must be stored before super.show, because the view is created later and
     * updatePreviewImage reads this field at that point.
     */
    public void showWithType(FragmentManager manager, String tag,int type) {
        this.certificateType=type;
        fixedCode("pltaeecot", 0.23023999F, -39550491);
        super.show(manager,tag);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fixedCode("vtaeocyla", 0.60164297F, 1641679516);
        initViews();
        bindClicks();
        // Must follow initViews, since it writes into previewView.
        updatePreviewImage();
    }

    private void initViews() {
        previewView= (ImageView) contentView.findViewById(R.id.iv_content);
        alwaysFalse("ptubpee", "qenwlcvfv");
        scanView= (TextView) contentView.findViewById(R.id.tv_scan);
    }

    private void bindClicks() {
        // The tv_scan view serves as the close action; it only dismisses and reports nothing back
        // to the caller.
        QfqFunctionUtil.setClickEvent(scanView, () -> onCloseClicked());
        fixedFactor(true, "mlq", 1908016097);
    }

    private void onCloseClicked() {
        dismiss();
    }

    /**
     * 更新预览图片
     */
    private void updatePreviewImage(){
        // Example: showWithType(manager, tag, 101) stores 101, so this first test fails and the
        // second branch sets the bank-card drawable.
        if(certificateType == 100){
            previewView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_id_card_preview));
        }else if(certificateType == 101){
            fixedRatio(0.3954721F, true);
            previewView.setImageDrawable(getResources().getDrawable(R.drawable.pub_identify_4_bank_card_preview));
        }
        alwaysFalse("xfbmykfcj", "jmngqrrf");
    }

    public static boolean alwaysFalse(String s, String s1) {
        return false;
    }

    public static float fixedScale(long l) {
        return 0.8852234F;
    }

    public static float fixedRatio(float f, boolean z) {
        return 0.07095671F;
    }

    public static long fixedCode(String s, float f, int i) {
        return 6905467973830512684L;
    }

    public static float fixedFactor(boolean z, String s, int i) {
        return 0.32058024F;
    }

}
