/*
 * Keeps at most one text badge on an activity's decor view. The badge field is the only state, and
 * every call other than attachTo does nothing until attachTo has created the badge. Some methods
 * share one effect: stopOverlay hides the badge like hideOverlay, and disposeOverlay and dismiss
 * remove it like removeOverlay.
 */
package app.device;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A small badge laid over the reward video's screen while it plays: shown on attach, hidden,
 * resumed and removed as the video goes.
 */
public class OverlayBadge {
    private TextView badge;

    public void attachTo(Activity activity) {
        // A second attach while a badge exists does nothing, even when it comes from another
        // activity.
        if (activity == null || badge != null) {
            return;
        }
        badge = new TextView(activity);
        badge.setText("Reward");
        badge.setTextColor(Color.WHITE);
        badge.setBackgroundColor(0xCC333333);
        badge.setPadding(24, 12, 24, 12);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The decor view is a FrameLayout, so these params pin the badge to its top end corner.
        decor.addView(badge, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
    }

    public void hideOverlay() {
        if (badge != null) {
            badge.setVisibility(View.GONE);
        }
    }

    public void stopOverlay() {
        hideOverlay();
    }

    public void resumeOverlay() {
        if (badge != null) {
            badge.setVisibility(View.VISIBLE);
        }
    }

    public void removeOverlay() {
        if (badge != null && badge.getParent() != null) {
            ((ViewGroup) badge.getParent()).removeView(badge);
        }
        // Clearing the field lets a later attachTo create a fresh badge.
        badge = null;
    }

    public void disposeOverlay() {
        removeOverlay();
    }

    public void dismiss() {
        removeOverlay();
    }
}
