/*
 * Runs when the closing full-screen ad finishes, whatever the outcome. A CheckinResultDialog
 * dismisses itself with the stored data, and any other activity simply finishes. Show, bar-click
 * and skip events are ignored.
 */
package ads;

import android.app.Activity;

import ad.callback.AdCallbacks;

import com.app.newcomer.ui.dialog.CheckinResultDialog;

/**
 * Closes the popup with its data once the full-screen ad shown on closing is over.
 */
public class CloseAdCallback implements AdCallbacks.VideoCallback {
    private final Activity activity;
    private final String data;

    public CloseAdCallback(Activity activity, String data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void onResponse(boolean success, String msg) {
        // success and msg are not read, so a failed ad closes the page the same way a watched one
        // does.
        if (activity instanceof CheckinResultDialog) {
            ((CheckinResultDialog) activity).dismissWithData(data, false, null);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onVideoShow(String tag) {
    }

    @Override
    public void onAdVideoBarClick() {
    }

    @Override
    public void onVideoSkip() {
    }
}
