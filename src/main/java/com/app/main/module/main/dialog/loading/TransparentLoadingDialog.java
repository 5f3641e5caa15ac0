/*
 * Shows the detect-loading layout as a title-less dialog in a transparent style, with no message
 * or window sizing of its own.
 */
package com.app.main.module.main.dialog.loading;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

public class TransparentLoadingDialog extends BaseDialogFragment {

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_diaglog_fragment_detect_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set in onCreate so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_transparent_style);
    }

    @Override
    public boolean isBackKeyIgnored() {
        // Answers false to the base class's back-key check.
        return false;
    }

    // 以下为无实际功能方法
    public static boolean checkState(boolean b, float f, String s){return false;}

    public static double computeAlpha(float f, boolean b){return 0.9728444409577562;}

    public static double defaultAlpha(){return 0.6995558414245125;}

    public static boolean matchesConfig(int i, double d, String s){return false;}
}
