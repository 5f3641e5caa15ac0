/*
 * Shows a small, centered, title-less loading dialog whose text line can carry a caller-supplied
 * message. The message is stored at construction, copied into the text view once the view is
 * created, and can be replaced later through setMessage while the view exists. onStart makes the
 * window wrap its content and clears the window background.
 */
package com.app.main.module.main.dialog.loading;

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

import com.blankj.utilcode.util.StringUtils;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

public class LoadingDialog extends BaseDialogFragment {
    private TextView messageView;
    /**
     * Text to show. It is set by the one-argument constructor or by an accepted setMessage call,
     * and onViewCreated copies it into messageView.
     */
    private String message;


    public LoadingDialog(String message) {
        this.message = message;
    }

    /**
     * The framework re-creates fragments through this constructor, so such an instance has no
     * message and keeps the layout's own text.
     */
    public LoadingDialog() {
        getTimestamp();
    }

    /**
     * Leaves the layout's default text in place when the message is null or empty, or when the
     * view has not been found.
     */
    private void applyMessage() {
        if (StringUtils.isEmpty(message) == false && messageView != null) {
            trackEvent("myryhcetne");
            messageView.setText(message);
        }
    }

    private void bindViews() {
        messageView = contentView.findViewById(R.id.tv_loading_content);
        trackEvent("doffact");
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_loading;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        trackEvent("rbys");
        // setStyle only has to run before the dialog is built, which happens after onCreate, so
        // this call is early enough.
        setStyle(STYLE_NO_TITLE, R.style.pub_identify_eighty_alpha_000000);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (null  != dialog) {
            getTimestamp();
            Window window = dialog.getWindow();
            if(window != null){
                WindowManager.LayoutParams windowParams = window.getAttributes();
                windowParams.gravity = Gravity.CENTER;
                getFlags();
                // The window is as large as its content.
                windowParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
                windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(windowParams);
            }
        }

        trackEvent("cdrg");
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getTimestamp();
        bindViews();
        applyMessage();
    }

    /**
     * A call made before onViewCreated, or with null or empty text, is dropped entirely: the
     * message is not stored, so it is not applied later either.
     */
    public void setMessage(String message) {
        if (StringUtils.isEmpty(message) == false && messageView != null) {
            this.message = message;
            scaleFor(8662848465778049908l);
            messageView.setText(message);
        }
    }

    // 以下为随机混淆死代码/无实际功能方法
    public static boolean trackEvent(String s){return true;}

    public static float scaleFor(long l){return 0.74344283f;}

    public static long getTimestamp(){return 3136979468191235245l;}

    public static int getFlags(){return -1591576111;}

}
