/*
 * Stand-in for the Pangle content SDK (com.bytedance.sdk.dp), which no registry serves here.
 * It serves no content: init succeeds and each widget is a plain empty page, which the app places
 * in its container and drives; a video card finds none.
 */
package com.bytedance.sdk.dp;

/**
 * Every option is stored and never read, since this stub's createDramaHome ignores its params and
 * returns an empty page.
 */
public class DPWidgetDramaHomeParams {
    private int freeSet;
    private int lockSet;
    private boolean showPageTitle;
    private boolean showBackBtn;
    private IDPAdListener adListener;

    private DPWidgetDramaHomeParams() {
    }

    public static DPWidgetDramaHomeParams obtain() {
        return new DPWidgetDramaHomeParams();
    }

    public DPWidgetDramaHomeParams freeSet(int freeSet) {
        this.freeSet = freeSet;
        return this;
    }

    public DPWidgetDramaHomeParams lockSet(int lockSet) {
        this.lockSet = lockSet;
        return this;
    }

    public DPWidgetDramaHomeParams showPageTitle(boolean showPageTitle) {
        this.showPageTitle = showPageTitle;
        return this;
    }

    public DPWidgetDramaHomeParams showBackBtn(boolean showBackBtn) {
        this.showBackBtn = showBackBtn;
        return this;
    }

    public DPWidgetDramaHomeParams adListener(IDPAdListener adListener) {
        this.adListener = adListener;
        return this;
    }
}
