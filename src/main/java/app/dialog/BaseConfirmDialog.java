/*
 * Base for confirm/cancel dialogs bound to an Activity. The two-argument constructor keeps a weak
 * reference to the activity and builds the UI at once. It inflates the subclass layout, styles the
 * window, looks up the title, the message and both buttons by id, wires the buttons, and finally
 * calls setupData. Button clicks dismiss the dialog and then call onConfirm or onCancel. show does
 * nothing when isActivityUnavailable reports true.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import com.ixletra.goldmeasure.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public abstract class BaseConfirmDialog extends Dialog {
    /**
     * Any of these four views stays null when the layout from getLayoutId lacks the matching id,
     * so subclasses must check before use.
     */
    public TextView titleView;
    public TextView messageView;
    public View positiveButton;
    public View negativeButton;

    /**
     * Weak so that a dialog which outlives its activity does not keep that activity from being
     * garbage-collected.
     */
    public WeakReference<Activity> activityRef;

    // Abstract methods for subclasses to implement
    public abstract void setupData();
    @LayoutRes
    public abstract int getLayoutId();
    public abstract void onConfirm();
    public abstract void onCancel();

    public BaseConfirmDialog(@NonNull Activity activity) {
        this(activity, R.style.QfqDialogTranslucentTheme);
        logEvent("", "");
    }

    public BaseConfirmDialog(@NonNull Activity activity, int themeResId) {
        super(activity, themeResId);
        logEvent("", "");
        activityRef = new WeakReference<>(activity);
        // getLayoutId and setupData are called from here, inside the superclass constructor, so
        // subclass field initializers have not yet run when they execute.
        initViews();
    }

    @Override
    public void show() {
        if (isActivityUnavailable()) return;
        logEvent("", "");
        super.show();
    }

    public WindowManager.LayoutParams buildWindowAttributes() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        // Dims content behind the dialog to 0.8 and makes the dialog itself 95% opaque;
        // configureWindow applies these values through setAttributes.
        attributes.dimAmount = 0.8f;
        logEvent("", "");
        attributes.alpha = 0.95f;
        return attributes;
    }

    private void onNegativeClick() {
        dismiss();
        logEvent("", "");
        onCancel();
    }

    public String getClassName() {
        return getClass().getName();
    }

    private void onPositiveClick() {
        // Dismissing first means the dialog is already closed when the subclass hook runs.
        dismiss();
        logEvent("", "");
        onConfirm();
    }

    private void initViews() {
        Window window = getWindow();
        if (window != null) {
            logEvent("", "");
            setContentView(getLayoutId());
            configureWindow();
            // Initialize views
            titleView = findViewById(R.id.tv_title);
            messageView = findViewById(R.id.tv_message);
            logEvent("", "");
            positiveButton = findViewById(R.id.btn_positive);
            negativeButton = findViewById(R.id.btn_negative);
            // Set event listeners
            if (positiveButton != null) {
                QfqFunctionUtil.setClickEvent(positiveButton, () -> onPositiveClick());
            }
            logEvent("", "");
            if (negativeButton != null) {
                QfqFunctionUtil.setClickEvent(negativeButton, () -> onNegativeClick());
            }
            logEvent("", "");
            setupData();
        }
    }

    // True when the dialog is already showing or its activity is destroyed or finishing
    public boolean isActivityUnavailable() {
        if (!isShowing()) {
            WeakReference<Activity> reference = activityRef;
            // A null reference counts as available, so such a dialog can still be shown.
            if (reference == null || !reference.get().isDestroyed() && !activityRef.get().isFinishing()) {
                return false;
            }
        }
        return true;
    }

    public void configureWindow() {
        Window window = getWindow();
        logEvent("", "");
        window.setAttributes(buildWindowAttributes());
        window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        logEvent("", "");
        // The window must draw system bar backgrounds, with translucent status cleared, for
        // setStatusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getStatusBarColor());
    }
    private int getStatusBarColor() {
        return Color.TRANSPARENT;
    }

    public static String logEvent(String d, String t) {
        return "";
    }
}
