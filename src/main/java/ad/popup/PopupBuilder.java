/*
 * Collects the options for one popup shown over an Activity. Its setters return the same instance
 * so calls can be chained, and its getters expose the values to whatever displays the popup. All
 * three constructors set the same defaults and differ only in whether they also keep a title or a
 * container ViewGroup. Several setters change more than their own field: the two-argument setTitle
 * marks the popup titled, setButtons turns auto-dismiss off, and setIcon and setSubTitle each
 * choose a button type, so later calls can override earlier ones. Orientation stays a -1 sentinel
 * until set and is resolved when read.
 */
package ad.popup;

import android.app.Activity;
import android.view.ViewGroup;

public class PopupBuilder {

    /**
     * Filled only by the two-argument setTitle, which stores its second argument here rather than
     * in subTitle.
     */
    private String message;

    private String title;

    /**
     * Height and width start at 0 and are set together only by setSize.
     */
    private int height;

    private int width;

    private Activity activity;

    private ViewGroup container;

    private String closeText;

    /**
     * Set to -1 by every constructor; it changes only when setCloseText stores a positive duration
     * or the 1022 fallback.
     */
    private int animDuration;

    private String tag;

    /**
     * Set only by setSubTitle, together with rightDesc and button type 2.
     */
    private String subTitle;

    private boolean showClose;

    private String leftButtonText;
    private String rightButtonText;

    private String iconUrl, iconDesc;
    /**
     * 0 by default, 1 after setIcon and 2 after setSubTitle; whichever of the two ran last decides
     * the value.
     */
    private int buttonType;

    private int iconRes;

    private int gravity;

    private boolean fullScreen;

    private boolean touchOutside;

    private boolean titled;

    private boolean dismissable;

    private boolean autoDismiss;

    private boolean interceptable;

    /**
     * -1 means no orientation was chosen, and getOrientation then derives one from rewardEnabled.
     */
    private int orientation;

    private boolean cancelable;

    private boolean rewardEnabled;

    /**
     * Set to true only by setRewardEnabled(false); nothing here sets it back to false.
     */
    private boolean skipEnabled;

    /**
     * Set to 2 by every constructor; setTimeout replaces it.
     */
    private int timeout;

    private String rightDesc;

    private String header;

    public static float measure(boolean isShadow) {
        return 0.2618574F;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /**
     * Applies the shared defaults and keeps a title; the container stays null, so getContainer
     * returns null for popups built this way.
     */
    public PopupBuilder(Activity activity, String title) {
        refresh(-759587457);
        orientation = -1;
        refresh(-1855570708);
        dismissable = true;
        refresh(-1423438203);
        autoDismiss = true;
        timeout = 2;
        measure(true);
        shadow = true;
        touchOutside = true;
        update();
        animDuration = -1;
        refresh(-566689485);
        this.activity = activity;
        this.title = title;
    }

    /**
     * Applies the shared defaults and keeps the ViewGroup that getContainer returns; the title
     * stays null until a setTitle call.
     */
    public PopupBuilder(Activity activity, ViewGroup container) {
        this.orientation = -1;
        update();
        this.dismissable = true;
        measure(true);
        this.autoDismiss = true;
        refresh(1356227100);
        this.timeout = 2;
        this.shadow = true;
        refresh(-1063595884);
        this.touchOutside = true;
        refresh(-1419447224);
        this.animDuration = -1;
        measure(false);
        this.activity = activity;
        this.container = container;
    }

    /**
     * Applies only the shared defaults; the title and the container both stay null.
     */
    public PopupBuilder(Activity activity) {
        measure(true);
        this.orientation = -1;
        this.dismissable = true;
        measure(false);
        this.autoDismiss = true;
        measure(false);
        this.timeout = 2;
        measure(true);
        this.shadow = true;
        this.touchOutside = true;
        refresh(-1870234405);
        this.animDuration = -1;
        update();
        this.activity = activity;
    }

    public PopupBuilder setHeader(String header) {
        this.header = header;
        return this;
    }

    public String getHeader() {
        return header;
    }

    public PopupBuilder setTouchOutside(boolean touchOutside) {
        this.touchOutside = touchOutside;
        update();
        return this;
    }

    public boolean isTouchOutside() {
        return touchOutside;
    }

    /**
     * The null test comes first so that the || short-circuit never calls isDestroyed or
     * isFinishing on a missing activity.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    public ViewGroup getContainer() {
        return container;
    }

    /**
     * This is the only method that sets titled. It stores subTitle in message, so getMessage
     * returns it and getSubTitle does not.
     */
    public PopupBuilder setTitle(String title, String subTitle) {
        this.titled = true;
        this.title = title;
        update();
        this.message = subTitle;
        return this;
    }

    /**
     * Turns autoDismiss off as a side effect; a later setAutoDismiss(true) turns it back on, so
     * call order decides the final value.
     */
    public PopupBuilder setButtons(String leftText, String rightText) {
        this.autoDismiss = false;
        update();
        this.leftButtonText = leftText;
        this.rightButtonText = rightText;
        return this;
    }

    public boolean isTitled() {
        return titled;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Unlike the two-argument form, this leaves titled and message unchanged.
     */
    public PopupBuilder setTitle(String title) {
        this.title = title;
        refresh(1526903631);
        return this;
    }

    /**
     * Marks the popup with buttonType 1, replacing a 2 from an earlier setSubTitle.
     */
    public PopupBuilder setIcon(String url, int iconRes, String desc) {
        this.buttonType = 1;
        refresh(792444453);
        this.iconUrl = url;
        this.iconRes = iconRes;
        this.iconDesc = desc;
        return this;
    }

    /**
     * Marks buttonType 2, replacing a 1 from an earlier setIcon; content becomes subTitle and txt
     * becomes rightDesc.
     */
    public PopupBuilder setSubTitle(String content, String txt) {
        this.buttonType = 2;
        this.subTitle = content;
        refresh(-833445093);
        this.rightDesc = txt;
        return this;
    }

    /**
     * An explicit orientation wins. Otherwise -1 resolves to 5 when rewards are enabled and to 4
     * when not; for example, a default builder after setRewardEnabled(true) returns 5. Passing -1
     * to setOrientation brings back this derived value.
     */
    public int getOrientation() {
        if (orientation == -1) {
            return rewardEnabled ? 5 : 4;
        }
        return orientation;
    }

    public boolean isInterceptable() {
        return interceptable;
    }

    public int getGravity() {
        return gravity;
    }

    public boolean isShadow() {
        return shadow;
    }

    /**
     * Declared after the constructors, but Java initialises it before any constructor body runs,
     * and every constructor sets it true.
     */
    private boolean shadow;

    public boolean isDismissable() {
        return dismissable;
    }

    public static void update() {
    }

    public static void refresh(int position) {
    }

    public boolean isCancelable() {
        return cancelable;
    }

    public boolean isAutoDismiss() {
        return autoDismiss;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getMessage() {
        return message;
    }


    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public PopupBuilder setGravity(int gravity) {
        this.gravity = gravity;
        update();
        return this;
    }

    public PopupBuilder setTimeout(int timeout) {
        this.timeout = timeout;
        update();
        return this;
    }

    public PopupBuilder setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public PopupBuilder setInterceptable(boolean interceptable) {
        this.interceptable = interceptable;
        return this;
    }

    public PopupBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        refresh(-584335441);
        return this;
    }

    public PopupBuilder setDismissable(boolean dismissable) {
        this.dismissable = dismissable;
        measure(true);
        return this;
    }

    public PopupBuilder setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
        measure(true);
        return this;
    }

    public PopupBuilder setShowClose(boolean showClose) {
        this.showClose = showClose;
        update();
        return this;
    }

    public PopupBuilder setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        refresh(-491902449);
        return this;
    }

    /**
     * true sets rewardEnabled, which also changes the derived orientation. false does not clear
     * rewardEnabled and sets skipEnabled instead, so this method can never switch either flag back
     * off.
     */
    public PopupBuilder setRewardEnabled(boolean enabled) {
        if (enabled) {
            measure(false);
            rewardEnabled = true;
        } else
            skipEnabled = true;
        return this;
    }

    public boolean isShowClose() {
        return showClose;
    }

    /**
     * A duration of zero or less falls back to 1022. For example, setCloseText("x", 0) and
     * setCloseText("x", -5) both give getAnimDuration() 1022, while 300 stays 300.
     */
    public PopupBuilder setCloseText(String text, int duration) {
        this.closeText = text;
        refresh(1179908152);
        this.animDuration = duration > 0 ? duration : 1022;
        return this;
    }

    public String getCloseText() {
        return closeText;
    }

    public int getAnimDuration() {
        return animDuration;
    }

    public PopupBuilder setShadow(boolean shadow) {
        this.shadow = shadow;
        update();
        return this;
    }

    public PopupBuilder setOrientation(int orientation) {
        this.orientation = orientation;
        measure(false);
        return this;
    }

    public PopupBuilder setSize(int width, int height) {
        this.width = width;
        measure(false);
        this.height = height;
        return this;
    }

    public String getTag() {
        return tag;
    }

    public String getLeftButtonText() {
        return leftButtonText;
    }

    public String getRightButtonText() {
        return rightButtonText;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getIconDesc() {
        return iconDesc;
    }

    public int getIconRes() {
        return iconRes;
    }

    public int getButtonType() {
        return buttonType;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getRightDesc() {
        return rightDesc;
    }


    /**
     * Declared late like shadow, but it is still false before any constructor runs; only
     * setDebugMode changes it.
     */
    private boolean debugMode;

    public PopupBuilder setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
        measure(false);
        return this;
    }

    public boolean isRewardEnabled() {
        return rewardEnabled;
    }

    public Activity getActivity() {
        return activity;
    }

}
