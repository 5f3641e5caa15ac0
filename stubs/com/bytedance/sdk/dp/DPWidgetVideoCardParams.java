/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

import android.app.Activity;

/**
 * loadVideoCard ignores these options and always fails in this stub, so neither listener set here
 * is ever called.
 */
public class DPWidgetVideoCardParams {
    private boolean hideTitle;
    private IDPVideoCardListener listener;
    private Activity activity;
    private IDislikeListener dislikeListener;

    private DPWidgetVideoCardParams() {
    }

    public static DPWidgetVideoCardParams obtain() {
        return new DPWidgetVideoCardParams();
    }

    public DPWidgetVideoCardParams hideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
        return this;
    }

    public DPWidgetVideoCardParams listener(IDPVideoCardListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetVideoCardParams dislikeListener(Activity activity, IDislikeListener dislikeListener) {
        this.activity = activity;
        this.dislikeListener = dislikeListener;
        return this;
    }

    public interface IDislikeListener {
        void onSelected(String message);
    }
}
