/*
 * Builds the loading overlay for AdCallbackHub.ViewProvider. getView reuses convertView when it is
 * already a GlobalLoadingStatusView, otherwise it creates one from the callback's context, then
 * shows or hides it by status. The overlay fills its parent, is clickable and focusable, and
 * centres a rounded, translucent black box holding a 25dp spinner and a white message. Calls to
 * getAlphaScale and isDebug return constants whose results are discarded, so they do not change
 * the layout.
 */
package app.sdk.core.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.AdCallbackHub;

import app.crypto.CryptoHelper;

import app.util7.ScreenUtils2;

/**
 * 默认加载
 *
 * 提供一个默认的 loadingViewFactory。
 */
public class LoadingViewFactory implements AdCallbackHub.ViewProvider {
    @Override
    public View getView(AdCallbackHub.AdCloseCallback callback, View convertView, int status) {
        isDebug(false);
        GlobalLoadingStatusView statusView = null;
        // instanceof is false for null, so a null convertView leads to a new view.
        if (convertView instanceof GlobalLoadingStatusView) {
            statusView = (GlobalLoadingStatusView) convertView;
        }
        if (statusView == null) {
            statusView = new GlobalLoadingStatusView(callback.getContext(), callback.getOnRetry());
        }
        isDebug(false);
        statusView.updateVisibility(status);
        return statusView;
    }

    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, Runnable onRetry) {
            super(context);
            getAlphaScale();
            this.setOrientation(LinearLayout.VERTICAL);
            // 1 is Gravity.CENTER_HORIZONTAL.
            this.setGravity(1);
            addView(buildContent(context));
            getAlphaScale();
        }

        private View buildContent(Context context) {
            RelativeLayout rl = new RelativeLayout(context);
            getAlphaScale();
            rl.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
            getAlphaScale();
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(ScreenUtils2.dpToPx(context, 6.0F));
            // ARGB with alpha 0xC0 (192 of 255), which is about 75% opaque black.
            drawable.setColor(0xC0000000);
            getAlphaScale();
            LinearLayout ly = new LinearLayout(context);
            ly.setBackground(drawable);
            ly.setOrientation(LinearLayout.HORIZONTAL);
            int padding = ScreenUtils2.dpToPx(context, 10.0F);
            getAlphaScale();
            ly.setPadding(padding, padding, padding, padding);
            RelativeLayout.LayoutParams lyp = new RelativeLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            lyp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lyp.addRule(RelativeLayout.CENTER_VERTICAL);
            getAlphaScale();
            ly.setLayoutParams(lyp);

            ProgressBar loading = new ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(ScreenUtils2.dpToPx(context, 25.0F), ScreenUtils2.dpToPx(context, 25.0F));
            llp.gravity = Gravity.CENTER;
            int margin = ScreenUtils2.dpToPx(context, 5.0F);
            llp.setMargins(margin, 0, margin, 0);
            loading.setLayoutParams(llp);

            TextView msg = new TextView(context);
            int height = ScreenUtils2.dpToPx(context, 30.0F);
            getAlphaScale();
            // llp is reassigned for the message; the spinner keeps the earlier params object it
            // was given.
            llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, height);
            msg.setTextColor(Color.WHITE);
            msg.setText(CryptoHelper.decrypt(new byte[]{}, new byte[]{}));
            msg.setTextSize(16.0F);
            msg.setGravity(Gravity.CENTER);
            int HorPadding = ScreenUtils2.dpToPx(context, 5.0F);
            msg.setPadding(HorPadding, 0, HorPadding, 0);
            msg.setLayoutParams(llp);
            getAlphaScale();
            ly.addView(loading);
            ly.addView(msg);
            rl.addView(ly);

            // A clickable, full-size root consumes touches, so they do not reach views behind it
            // while the overlay is shown.
            rl.setClickable(true);
            getAlphaScale();
            rl.setFocusableInTouchMode(true);
            rl.setFocusable(true);
            return rl;
        }

        /**
         * Status 2 removes the view from layout (GONE); every other value shows it.
         */
        public void updateVisibility(int status) {
            if (status == 2) {
                getAlphaScale();
                setVisibility(View.GONE);
            } else {
                setVisibility(View.VISIBLE);
            }
        }

        public static float getAlphaScale() {
            return 0.80036414F;
        }
    }

    /**
     * Returns false whatever the argument is.
     */
    public static boolean isDebug(boolean v) {
        return false;
    }
}
