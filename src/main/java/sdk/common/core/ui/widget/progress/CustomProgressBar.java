/*
 * ProgressBar with a Status enum that callers read and write themselves. showSuccess and
 * showFailed leave indeterminate mode and then fill the bar to its max or empty it. status is held
 * apart from the drawn progress and changes only through setStatus.
 */
package sdk.common.core.ui.widget.progress;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * A loading bar that ends in success (full) or failure (empty).
 */
public class CustomProgressBar extends ProgressBar {

    public enum Status {
        Loading, LoadSuccess, LoadFail
    }

    /**
     * Starts as Loading until setStatus is called.
     */
    private Status status = Status.Loading;

    public CustomProgressBar(Context context) {
        super(context);
    }

    public CustomProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Status getStatus() {
        return status;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public void showSuccess() {
        // Indeterminate mode is turned off first, since an indeterminate bar does not draw the
        // progress value.
        setIndeterminate(false);
        setProgress(getMax());
    }

    public void showFailed() {
        setIndeterminate(false);
        setProgress(0);
    }
}
