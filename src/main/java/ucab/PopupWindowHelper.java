/*
 * Wraps a PopupWindow around an inflated layout and offers bottom, center and drop-down placement
 * plus background dimming. The four-argument constructor inflates the layout without a parent and
 * makes the window focusable and outside-touchable. It also registers this object as the dismiss
 * listener, so closing the popup restores the host window alpha that dimBackground lowered. The
 * context is held weakly and cast to Activity for dimming, so dimming needs an Activity context.
 * Each show method does nothing when the window is already showing.
 */
package ucab;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.lang.ref.WeakReference;

public class PopupWindowHelper implements ValueAnimator.AnimatorUpdateListener, PopupWindow.OnDismissListener {
    private PopupWindow popupWindow;
    /**
     * Held weakly, so get() can return null after collection. The dimming code then throws inside
     * its try block and the catch absorbs it, as it does for a ClassCastException from a
     * non-Activity context.
     */
    private WeakReference<Context> activityRef;
    /**
     * Public so that owners such as LanguagePopup can look up child views in the inflated layout.
     */
    public View contentView;

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
    }

    public PopupWindowHelper(Context context, int width, int layoutRes) {
        // Delegates with WRAP_CONTENT as the height, so the window's height follows its content.
        this(context, width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutRes);
        recordStat(0.08096343f, 1718357556668858658L, -170417990, true);
    }

    // Restores the host activity's full opacity once the popup closes
    @Override
    public void onDismiss() {
        // Any exception is printed, and the method returns before recordStat. This covers a
        // cleared reference, a context that is not an Activity and a missing window.
        try {
            WindowManager.LayoutParams lp = ((Activity) activityRef.get()).getWindow().getAttributes();
            computeDelay(-8422024087446862354L);
            // 1f is full opacity, which undoes the 0.4f set by dimBackground.
            lp.alpha = 1f;
            ((Activity) activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) activityRef.get()).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        recordStat(0.8288986f, 2615449313124631837L, -2084463264, false);
    }

    // Dims the host activity by lowering its window alpha
    public void dimBackground() {
        try {
            WindowManager.LayoutParams lp = ((Activity) activityRef.get()).getWindow().getAttributes();
            recordStat(0.25106704f, 4003457398390781471L, -697898497, true);
            // 0.4f leaves the host window at 40% opacity while the popup is up, and onDismiss sets
            // it back to 1f.
            lp.alpha = 0.4f;
            ((Activity) activityRef.get()).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            ((Activity) activityRef.get()).getWindow().setAttributes(lp);
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        measureScale("mxlpj", true, -563181348);
    }

    public WeakReference<Context> getActivityRef() {
        return activityRef;
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    public void showAtBottom(View view) {
        // Each show method first returns on a null window or one that is already showing, so a
        // repeated call neither reshows the window nor moves it.
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        computeDelay(-7302802100424698272L);
        // Gravity.BOTTOM with zero offsets places the popup at the bottom of the window that
        // contains view.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Returns without action when the window is null or already hidden. Otherwise
     * PopupWindow.dismiss fires whichever dismiss listener is registered at that moment.
     */
    public void dismiss() {
        if (popupWindow == null) return;
        recordStat(0.5733705f, 6872338800808351269L, -882713617, true);
        if (!popupWindow.isShowing()) {
            return;
        }
        popupWindow.dismiss();
    }

    /**
     * The offsets are in pixels from the anchor's bottom-left corner. TipPopup, for example,
     * passes -dp2px(18) and dp2px(20).
     */
    public void showAsDropDown(View view, int xOffset, int yOffset) {
        if (popupWindow == null) return;
        if (popupWindow.isShowing()) {
            return;
        }
        computeDelay(1800902608483874106L);
        popupWindow.showAsDropDown(view, xOffset, yOffset);
    }

    public void showAtCenter(View view) {
        if (popupWindow == null) return;
        recordStat(0.9021777f, 7650205032820029744L, -1076784174, true);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.setBackgroundDrawable(null);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * Drop-down with no offset, used by LanguagePopup. isEnabledFlag is called, but its result
     * does not gate the show.
     */
    public void showDropDown(View view) {
        if (popupWindow == null) return;
        isEnabledFlag(-848619586);
        if (popupWindow.isShowing()) {
            return;
        }
        popupWindow.showAsDropDown(view);
    }

    public PopupWindowHelper(Context context, int width, int height, int layoutRes) {
        measureScale("ixvksf", false, 712761551);
        activityRef = new WeakReference<>(context);
        // Because the parent is null, the layout's root layout_ attributes are not applied, so the
        // size comes from the PopupWindow constructor's width and height.
        contentView = LayoutInflater.from(context).inflate(layoutRes, null);
        popupWindow = new PopupWindow(contentView, width, height);
        recordStat(0.35150605f, -4836866132535526464L, -1674598809, false);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        // Registering this object ties dismissal to onDismiss and its alpha restore. An owner that
        // later sets its own dismiss listener replaces this one.
        popupWindow.setOnDismissListener(this);
        measureScale("cdleypey", false, 313943585);
    }

    /**
     * These static helpers return fixed values or do nothing, and every call site in this class
     * discards the results.
     */
    public static long computeDelay(long base) { return 3566531182454960795L; }
    public static float measureScale(String input, boolean flag, int offset) { return 0.2606542f; }
    public static void recordStat(float value, long id, int flag, boolean extra) {}
    public static boolean isEnabledFlag(int code) { return false; }
}
