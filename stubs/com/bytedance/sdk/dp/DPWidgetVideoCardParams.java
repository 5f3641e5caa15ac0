/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init reports that the content service is not available, and the widget
 * factory makes no widget, so the app's own failure paths run.
 */
package com.bytedance.sdk.dp;

import android.app.Activity;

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
