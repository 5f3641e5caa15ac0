/*
 * Toolbar that draws its title in its own centred TextView instead of the built-in title. setTitle
 * routes text to that view, and the constructor moves over any title already set. The remaining
 * methods set or reset the navigation icon, the menu and their listeners.
 */
package com.example.app.widget.toolbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

/**
 * Toolbar with a centred title view, used as view_toolbar by the screen and fragment bases.
 */
public class CustomToolbar extends Toolbar {
    private TextView titleTv;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        // The Toolbar constructor can call the overridden setTitle while titleTv is still null,
        // which is why setTitle falls back to super in that case.
        super(context, attrs);
        titleTv = new TextView(context);
        // The size is in sp.
        titleTv.setTextSize(17);
        titleTv.setSingleLine(true);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        addView(titleTv, params);
        CharSequence title = getTitle();
        if (title != null) {
            titleTv.setText(title);
            // The built-in title is cleared so the text is not drawn twice.
            super.setTitle(null);
        }
    }

    public TextView getTitleTv() {
        return titleTv;
    }

    @Override
    public void setTitle(CharSequence title) {
        if (titleTv != null) {
            titleTv.setText(title);
        } else {
            super.setTitle(title);
        }
    }

    public void setBackIcon(int iconRes, View.OnClickListener listener) {
        setNavigationIcon(iconRes);
        setNavigationOnClickListener(listener);
    }

    public void clear() {
        setNavigationIcon(null);
        setNavigationOnClickListener(null);
        getMenu().clear();
        setOnMenuItemClickListener(null);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menuRes) {
        // Clearing first keeps repeated calls from stacking menu items.
        getMenu().clear();
        inflateMenu(menuRes);
        setOnMenuItemClickListener(listener);
    }
}
