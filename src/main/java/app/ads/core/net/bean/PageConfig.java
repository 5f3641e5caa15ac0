/*
 * Describes how a page presents itself: a title bar, which buttons are shown, and the status bar
 * style. Each part is held in its own nested object that stays null until set. The nested types
 * are inner classes, so each instance needs an enclosing PageConfig, e.g. config.new QfqToolbar().
 * Only the status bar part has logic: its light and dark flags interact through setDark and
 * isDark, so the order in which they are set changes what isDark reports.
 */
package app.ads.core.net.bean;

/**
 * 页面参数配置
 */
public class PageConfig {

    /**
     * getToolbar returns null until setToolbar is called, and likewise for the button and status
     * bar parts.
     */
    private QfqToolbar toolbar;
    private QfqButtonInfo buttonInfo;
    private QfqStatusbar statusbar;


    public QfqButtonInfo getButtonInfo() {
        return buttonInfo;
    }

    public QfqStatusbar getStatusbar() {
        return statusbar;
    }

    public QfqToolbar getToolbar() {
        return toolbar;
    }

    public void setButtonInfo(QfqButtonInfo buttonInfo) {
        this.buttonInfo = buttonInfo;
    }

    public void setStatusbar(QfqStatusbar statusbar) {
        this.statusbar = statusbar;
    }

    public void setToolbar(QfqToolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * 头部标题栏
     */
    public class QfqToolbar {

        /**
         * An int, so a status that was never set reads as 0.
         */
        private int toolbarStatus; //标题栏显示状态
        private String title; //标题显示
        /**
         * Kept as a string; no parsing of the colour happens here.
         */
        private String toolbarBgColor;
        public int getToolbarStatus() {
            return toolbarStatus;
        }

        public String getTitle() {
            return title;
        }

        public String getToolbarBgColor() {
            return toolbarBgColor;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setToolbarBgColor(String toolbarBgColor) {
            this.toolbarBgColor = toolbarBgColor;
        }

        public void setToolbarStatus(int toolbarStatus) {
            this.toolbarStatus = toolbarStatus;
        }
    }


    /**
     * 页面中的按钮显示隐藏
     */
    public class QfqButtonInfo {

        /**
         * 返回按钮
         */
        private boolean hasBack;
        /**
         * 拦截返回按钮
         */
        private boolean hasInterceptBackBtn;
        /**
         * 刷新按钮
         */
        private boolean hasRefresh;


        /**
         * 关闭按钮
         */
        private boolean hasClose;

        /**
         * 下拉刷新
         */
        private boolean hasPullToRefresh;
        public boolean hasPullToRefresh() {
            return hasPullToRefresh;
        }

        public boolean isHasBack() {
            return hasBack;
        }

        public boolean isHasClose() {
            return hasClose;
        }

        public boolean isHasInterceptBackBtn() {
            return hasInterceptBackBtn;
        }

        public boolean isHasRefresh() {
            return hasRefresh;
        }

        public void setHasBack(boolean hasBack) {
            this.hasBack = hasBack;
        }

        public void setHasClose(boolean hasClose) {
            this.hasClose = hasClose;
        }

        public void setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
            this.hasInterceptBackBtn = hasInterceptBackBtn;
        }

        public void setHasPullToRefresh(boolean hasPullToRefresh) {
            this.hasPullToRefresh = hasPullToRefresh;
        }

        public void setHasRefresh(boolean hasRefresh) {
            this.hasRefresh = hasRefresh;
        }
    }

    /**
     * 状态栏
     */
    public class QfqStatusbar {

        /**
         * 状态栏背景色
         */
        private String statusbarColor;


        /**
         * 是否使用亮色状态栏
         */
        private boolean isLight;

        /**
         * 是否使用深色状态栏
         */
        private boolean isDark;

        /**
         * 是否状态栏透明
         */
        private boolean isPenetrable;

        public String getStatusbarColor() {
            return statusbarColor;
        }

        /**
         * The light flag wins over the stored flag: whenever light is off this reports dark, even
         * after setDark(false). Only with light on does the stored isDark value decide. E.g.
         * setLight(false) then setDark(false) still gives isDark() == true.
         */
        public boolean isDark() {
            //默认使用深色文字的状态栏
            if (!isLight) {
                return true;
            }
            return isDark;
        }

        public boolean isLight() {
            return isLight;
        }

        public boolean isPenetrable() {
            return isPenetrable;
        }

        /**
         * Turning dark on clears light, but turning it off leaves light alone. E.g. setLight(true)
         * then setDark(true) gives isLight() false and isDark() true.
         */
        public void setDark(boolean dark) {
            //与亮色互斥
            if (dark) {
                isLight = false;
            }
            isDark = dark;
        }

        /**
         * Does not touch isDark, so setDark(true) followed by setLight(true) leaves both isLight()
         * and isDark() returning true.
         */
        public void setLight(boolean light) {
            isLight = light;
        }

        public void setPenetrable(boolean penetrable) {
            isPenetrable = penetrable;
        }

        public void setStatusbarColor(String statusbarColor) {
            this.statusbarColor = statusbarColor;
        }
    }
}
