/*
 * Stand-in for the Tencent LiteAV video player (com.tencent.rtmp), which no registry serves here.
 * A small working player over android.media.MediaPlayer with the members the app calls.
 */
package com.tencent.rtmp;

import android.os.Bundle;

/**
 * Player events: 2007 loading, 2004 playback began, 2006 playback ended, a negative code on
 * failure.
 */
public interface ITXVodPlayListener {
    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    /**
     * The stub player never calls this; the library reports network status here at intervals
     * during playback.
     */
    void onNetStatus(TXVodPlayer player, Bundle status);
}
