/*
 * Builds a rounded text bubble in code and shows it as a non-focusable PopupWindow, centred
 * horizontally above an anchor view. The text view may be themed by the style overlay, and its
 * padding and corner radius come from the display density. It is measured at show time, so the
 * position fits the current text. Callers set the text, call showAnchored, then dismiss when done.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

/**
 * Bubble with a short text shown just above a view (the tab bar's tip over one tab). A non-zero
 * style is a theme overlay for the bubble's text.
 */
public class TipPopup {
    private final PopupWindow popupWindow;
    private final TextView textView;

    public TipPopup(Context context, int style) {
        Context themed = style != 0 ? new ContextThemeWrapper(context, style) : context;
        textView = new TextView(themed);
        // This is 6 dp in pixels. At density 3 it is 18 px, giving 36 px side padding, 18 px top
        // and bottom padding, and a 36 px corner radius.
        int padding = Math.round(6 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(12);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#F04B3C"));
        background.setCornerRadius(padding * 2);
        textView.setBackground(background);
        popupWindow = new PopupWindow(textView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setFocusable(false);
    }

    public TipPopup setText(String text) {
        textView.setText(text);
        return this;
    }

    public void showAnchored(View anchor) {
        // Showing needs an anchor attached to a window. A call while the bubble is already visible
        // is ignored and does not move it.
        if (anchor == null || anchor.getWindowToken() == null || popupWindow.isShowing()) {
            return;
        }
        textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // Centres the bubble on the anchor. For an anchor at x 100 with width 200 and a bubble 80
        // wide, x = 100 + 60 = 160. The y value puts the bubble's bottom on the anchor's top.
        int x = location[0] + (anchor.getWidth() - textView.getMeasuredWidth()) / 2;
        int y = location[1] - textView.getMeasuredHeight();
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, x, y);
    }

    public void dismiss() {
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
