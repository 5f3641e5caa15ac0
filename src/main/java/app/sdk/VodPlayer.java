/*
 * Implements PlayerBase by delegating to a TXVodPlayer created in the constructor and registering
 * itself as that player's listener. SDK play events and network status are then forwarded to a
 * single PlayerEventListener with a null view holder. Nearly every method first checks player for
 * null, so after release() nulls it those calls do nothing and the getters return 0 or false. The
 * TXCloudVideoView it owns is created lazily by getVideoView and destroyed by release; a view
 * passed to setPlayerView is only handed to the player and is not destroyed here.
 */
package app.sdk;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayConfig;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * 点播播放器封装
 */
public class VodPlayer extends PlayerBase implements ITXVodPlayListener {
    /**
     * Stored only while a player exists; it receives both forwarded SDK events and the pause
     * event.
     */
    private PlayerEventListener listener;
    private TXVodPlayer player;
    private TXCloudVideoView videoView;

    public VodPlayer(Context context) {
        if (player == null)
            player = new TXVodPlayer(context);
    }

    @Override
    public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {
        if (listener != null) {
            listener.onPlayerStatus(null, this, bundle);
        }
    }

    @Override
    public void onPlayEvent(TXVodPlayer txVodPlayer, int event, Bundle bundle) {
        if (listener != null) {
            listener.onPlayerEvent(null, this, event, bundle);
        }
        if (event == 2004) {
            if (txVodPlayer.getHeight() > txVodPlayer.getWidth())
                txVodPlayer.setRenderMode(0);
            else
                txVodPlayer.setRenderMode(0);
        }
    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }
    /**
     * The cache folder is the external cache directory plus "/" plus abs; for example, abs "video"
     * gives a "video" folder inside that directory. Without a context or an external cache
     * directory no folder is set, but the 10-item limit is still applied.
     */
    public void setCacheConfig(String abs, Context context) {
        if (player == null) {
            return;
        }
        TXVodPlayConfig config = new TXVodPlayConfig();
        if (context != null && context.getExternalCacheDir() != null) {
            String path = context.getExternalCacheDir().getPath();
            if (path != null) {
                config.setCacheFolderPath(path + "/" + abs);
            }
        }
        config.setMaxCacheItems(10);
        player.setConfig(config);
    }

    public void setHardwareDecode(boolean b) {
        if (player == null) {
            return;
        }
        player.enableHardwareDecode(b);
    }

    public int getVideoHeight() {
        if (player == null) {
            return 0;
        }
        return player.getHeight();

    }

    public float getDuration() {
        if (player == null) {
            return 0;
        }
        return player.getDuration();

    }

    public int getVideoWidth() {
        if (player == null) {
            return 0;
        }
        return player.getWidth();

    }

    public TXVodPlayer getPlayer() {
        return player;
    }

    public void seekTo(int progress) {
        if (player == null) {
            return;
        }
        player.seek(progress);
    }

    public void setRate(float rate) {
        player.setRate(rate);
    }

    /**
     * Always turns auto-play on first, overriding an earlier setAutoPlay(false).
     */
    public void startPlay(String playUrl) {
        if (player == null) {
            return;
        }
        player.setAutoPlay(true);
        player.startPlay(playUrl);
    }

    public void setLoop(boolean loop) {
        if (player == null) {
            return;
        }
        player.setLoop(loop);
    }

    /**
     * Before a player exists or after release, this keeps neither the listener nor the SDK
     * registration. Otherwise this object becomes the player's vod listener, and the given
     * listener replaces any earlier one.
     */
    public void setListener(PlayerEventListener listener) {
        if (player == null) return;
        this.listener = listener;
        player.setVodListener(this);
    }


    /**
     * Stops playback, destroys the owned view and drops both references. Only the constructor
     * creates a player, so this instance cannot play again afterwards, although getVideoView would
     * build a fresh view.
     */
    public void release() {
        if (player != null) {
            player.stopPlay(true);
        }
        if (videoView != null) {
            videoView.onDestroy();
        }
        player = null;
        videoView = null;
    }

    public void setPlayerView(TXCloudVideoView videoView) {
        if (player == null) {
            return;
        }
        player.setPlayerView(videoView);
    }

    public void resume() {
        if (player == null) {
            return;
        }
        player.resume();
    }

    public void setRenderMode(int mode) {
        if (player == null) {
            return;
        }
        player.setRenderMode(mode);
    }

    public void setAutoPlay(boolean b) {
        if (player == null) {
            return;
        }
        player.setAutoPlay(b);
    }

    public void stop() {
        if (player == null) {
            return;
        }
        player.stopPlay(true);
    }

    /**
     * After pausing, reports event code 1 with a null bundle to the listener, so its handler must
     * accept a null bundle alongside SDK events.
     */
    public void pause() {
        if (player == null) {
            return;
        }
        player.pause();
        if (listener != null) {
            listener.onPlayerEvent(null, this, 1, null);
        }
    }

    /**
     * The context is used only on the first call, or on the first call after release; later calls
     * return the cached view.
     */
    public TXCloudVideoView getVideoView(Context context) {
        if (videoView == null) {
            videoView = new TXCloudVideoView(context);
        }
        return videoView;
    }
}
