/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

/**
 * createNewsTabs and createNewsOneTab ignore these options in this stub, so the news listener and
 * ad listener set here are never called.
 */
public class DPWidgetNewsParams {
    private int offscreenPageLimit;
    private boolean showRefreshAnim;
    private String channelCategory;
    private IDPNewsListener listener;
    private IDPAdListener adListener;

    private DPWidgetNewsParams() {
    }

    public static DPWidgetNewsParams obtain() {
        return new DPWidgetNewsParams();
    }

    public DPWidgetNewsParams offscreenPageLimit(int offscreenPageLimit) {
        this.offscreenPageLimit = offscreenPageLimit;
        return this;
    }

    public DPWidgetNewsParams showRefreshAnim(boolean showRefreshAnim) {
        this.showRefreshAnim = showRefreshAnim;
        return this;
    }

    public DPWidgetNewsParams channelCategory(String channelCategory) {
        this.channelCategory = channelCategory;
        return this;
    }

    public DPWidgetNewsParams listener(IDPNewsListener listener) {
        this.listener = listener;
        return this;
    }

    public DPWidgetNewsParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
