/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

import android.view.View;

/**
 * This stub's factory ignores these options: no draw listener or ad listener is ever called, and
 * the close listener set through hideClose never fires, as the empty page has no close button.
 */
public class DPWidgetDrawParams {
    private int adOffset;
    private boolean hideClose;
    private View.OnClickListener closeListener;
    private int titleTopMargin;
    private boolean hideChannelName;
    private boolean hideFollow;
    private int drawContentType;
    private int drawChannelType;
    private int quizMode;
    private IDPDrawListener listener;
    private IDPAdListener adListener;

    private DPWidgetDrawParams() {
    }

    public static DPWidgetDrawParams obtain() {
        return new DPWidgetDrawParams();
    }

    public DPWidgetDrawParams adOffset(int adOffset) {
        this.adOffset = adOffset;
        return this;
    }

    public DPWidgetDrawParams hideClose(boolean hideClose, View.OnClickListener closeListener) {
        this.hideClose = hideClose;
        this.closeListener = closeListener;
        return this;
    }

    public DPWidgetDrawParams titleTopMargin(int titleTopMargin) {
        this.titleTopMargin = titleTopMargin;
        return this;
    }

    public DPWidgetDrawParams hideChannelName(boolean hideChannelName) {
        this.hideChannelName = hideChannelName;
        return this;
    }

    public DPWidgetDrawParams hideFollow(boolean hideFollow) {
        this.hideFollow = hideFollow;
        return this;
    }

    public DPWidgetDrawParams drawContentType(int drawContentType) {
        this.drawContentType = drawContentType;
        return this;
    }

    public DPWidgetDrawParams drawChannelType(int drawChannelType) {
        this.drawChannelType = drawChannelType;
        return this;
    }

    public DPWidgetDrawParams quizMode(int quizMode) {
        this.quizMode = quizMode;
        return this;
    }

    public DPWidgetDrawParams listener(IDPDrawListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetDrawParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
