/*
 * Adapts a VideoPanel$1 to AdCallbacks.VideoCallback: skip, bar-click and show events go to static
 * AdVideoCallbacks methods with this bridge as the first argument, and only the response reaches
 * the wrapped listener.
 */
package app.ads6;

import app.core.ad.view.VideoPanel$1;

import ad.callback.AdVideoCallbacks;
import ad.callback.AdCallbacks;

// Implementation of VideoListener interface
public final class VideoListenerBridge implements AdCallbacks.VideoCallback {
    public final VideoPanel$1 listener;

    public VideoListenerBridge(VideoPanel$1 listener) {
        this.listener = listener;
    }

    @Override
    public void onVideoSkip() {
        AdVideoCallbacks.notifyVideoSkip(this);
    }

    @Override
    public void onAdVideoBarClick() {
        AdVideoCallbacks.notifyVideoBarClick(this);
    }

    @Override
    public void onVideoShow(String msg) {
        AdVideoCallbacks.notifyVideoShow(this, msg);
    }

    @Override
    public final void onResponse(boolean success, String msg) {
        // Forwards both the success flag and the message to listener.handleResponse unchanged.
        listener.handleResponse(success, msg);
    }
}
