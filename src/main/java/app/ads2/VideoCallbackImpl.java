/*
 * Adapts ad video callbacks. The final response goes to the check-in result dialog together with
 * the request id fixed at construction. Show, bar-click and skip events are forwarded to static
 * AdVideoCallbacks handlers, with this object as their source.
 */
package app.ads2;

import com.app.newcomer.ui.dialog.CheckinResultDialog;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoCallbacks;

public final class VideoCallbackImpl implements AdCallbacks.VideoCallback {

    public final CheckinResultDialog sink;
    public final String requestId;

    public VideoCallbackImpl(CheckinResultDialog sink, String requestId) {
        this.sink = sink;
        this.requestId = requestId;
    }

    @Override
    public final void onResponse(boolean success, String status) {
        // The stored request id is passed first, then the success flag and status unchanged.
        sink.dismissWithData(requestId, success, status);
    }

    @Override
    public void onVideoShow(String value) {
        AdVideoCallbacks.notifyVideoShow(this, value);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoSkip() {
        AdVideoCallbacks.notifyVideoSkip(this);
    }

}
