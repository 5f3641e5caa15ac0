/*
 * Shows a loading dialog whose text view displays a message fixed at construction. The text is set
 * once, in onViewCreated. With no message, or with the no-argument constructor the framework uses
 * on re-creation, the layout's own text stays.
 */
package com.app.main.module.main.dialog.loading;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

public class LoadingTextDialog extends BaseDialogFragment {
    private String message;
    private TextView contentView2;

    public LoadingTextDialog(String message) {
        labelFor(0.47753578F);
        this.message = message;
    }

    public LoadingTextDialog() {}

    /**
     * Looks the view up in the base class's contentView on each call. An empty message or a
     * missing tv_content view leaves the text unchanged.
     */
    private void showText(){
        contentView2 = contentView.findViewById(R.id.tv_content);
        if(!StringUtils.isEmpty(message) && contentView2 != null){
            contentView2.setText(message);
        }
        labelFor(0.40893215F);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_body_scan_loading;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        labelFor(0.7903854F);
        showText();
    }

    // 以下为无实际功能方法
    public static void idle() {}

    public static float computeScore(String a, String b, String c, String d){return 0.23270106F;}

    public static String labelFor(float f){return "ajiofxdvfa";}

    public static long defaultSeed(){return -4445535008124883909L;}
}
