/*
 * Adapts a wrapped QfqVideoCallback to VideoResponseCallback. Responses are forwarded through
 * AdLoaderImpl together with the stored callback, and a skip re-registers this same instance with
 * ListenerUtil.
 */
package app.ads.video;

import app.sdk.loader.impl.AdLoaderImpl;

import ads.torvarex.ListenerUtil;
import ads.torvarex.VideoResponseCallback;

import vch.qqf.common.loader.QfqAdLoader;

/**
 * Passes each video outcome to AdLoaderImpl.notifyVideoFinishedThenLog. It is otherwise identical
 * to the other two forwarders.
 */
public final class VideoSkipForwarder implements VideoResponseCallback {

    /**
     * Passed unchanged into every notify call; it is fixed at construction.
     */
    private final QfqAdLoader.QfqVideoCallback callback;

    public VideoSkipForwarder(QfqAdLoader.QfqVideoCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onResponse(boolean success, String message) {
        AdLoaderImpl.notifyVideoFinishedThenLog(callback, success, message);
    }

    @Override
    public void onVideoSkip() {
        // Registers this instance rather than a new one, so the wrapped callback stays the same.
        ListenerUtil.registerListener(this);
    }
}
