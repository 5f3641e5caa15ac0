/*
 * Abstract contract for a video player: configure caching, decoding, looping, render mode and the
 * TXCloudVideoView to draw into, register a PlayerEventListener, then start, pause, resume, stop
 * and finally release it. VodPlayer implements it over TXVodPlayer.
 */
package app.sdk;

import android.content.Context;

import com.tencent.rtmp.ui.TXCloudVideoView;

public abstract class PlayerBase {
    public abstract boolean isPlaying();

    /**
     * In VodPlayer, abs is a folder name appended under the app's external cache directory.
     */
    public abstract void setCacheConfig(String abs, Context context);

    public abstract void setHardwareDecode(boolean b);

    public abstract int getVideoHeight();

    public abstract float getDuration();

    public abstract int getVideoWidth();

    public abstract void startPlay(String url);

    public abstract void setLoop(boolean loop);

    public abstract void setListener(PlayerEventListener playerEventListener);

    public abstract void release();

    public abstract void setPlayerView(TXCloudVideoView videoView);

    public abstract void resume();

    public abstract void setRenderMode(int mode);

    public abstract void setAutoPlay(boolean b);

    public abstract void stop();

    public abstract void pause();
}
