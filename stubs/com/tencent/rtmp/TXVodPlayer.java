/*
 * Stand-in for the Tencent LiteAV video player (com.tencent.rtmp), which no registry serves here.
 * A small working player over android.media.MediaPlayer with the members the app calls.
 */
package com.tencent.rtmp;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;

import com.tencent.rtmp.ui.TXCloudVideoView;

public class TXVodPlayer {
    public static final int EVENT_BEGIN = 2004;
    public static final int EVENT_END = 2006;
    public static final int EVENT_LOADING = 2007;
    public static final int EVENT_ERROR = -1;

    private final Context context;
    private MediaPlayer mediaPlayer;
    private TXCloudVideoView playerView;
    private Surface surface;
    private ITXVodPlayListener listener;
    private TXVodPlayConfig config;
    private boolean autoPlay = true;
    private boolean loop;
    private float rate = 1f;
    private int renderMode = TXCloudVideoView.RENDER_MODE_FILL;
    private boolean hardwareDecode;
    private boolean prepared;
    private boolean began;

    public TXVodPlayer(Context context) {
        this.context = context;
    }

    public void setPlayerView(TXCloudVideoView view) {
        playerView = view;
        TextureView textureView = view == null ? null : view.getTextureView();
        if (textureView == null) {
            setSurface(null);
            return;
        }
        if (textureView.isAvailable()) {
            setSurface(new Surface(textureView.getSurfaceTexture()));
        }
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                setSurface(new Surface(texture));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                setSurface(null);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
    }

    public void setVodListener(ITXVodPlayListener listener) {
        this.listener = listener;
    }

    /**
     * Kept but never read here: no cache folder or item limit is applied.
     */
    public void setConfig(TXVodPlayConfig config) {
        this.config = config;
    }

    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(loop);
        }
    }

    public void setRate(float rate) {
        this.rate = rate;
        applyRate();
    }

    public void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        applySize();
    }

    /**
     * The flag is stored but never read, so the choice of decoder is left to MediaPlayer whatever
     * is set here.
     */
    public void enableHardwareDecode(boolean enable) {
        hardwareDecode = enable;
    }

    /** Prepares the video at url (a file path or a web address) and starts it when auto-play is on. */
    public void startPlay(String url) {
        stopPlay(false);
        final MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setLooping(loop);
        if (surface != null) {
            player.setSurface(surface);
        }
        player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                if (mp != mediaPlayer) {
                    return;
                }
                prepared = true;
                applySize();
                if (autoPlay) {
                    start();
                }
            }
        });
        player.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                applySize();
            }
        });
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                if (mp == mediaPlayer && !loop) {
                    sendEvent(EVENT_END, null);
                }
            }
        });
        player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mp == mediaPlayer) {
                    sendEvent(EVENT_ERROR, "play error " + what + "/" + extra);
                }
                return true;
            }
        });
        sendEvent(EVENT_LOADING, null);
        try {
            player.setDataSource(url);
            player.prepareAsync();
        } catch (Exception e) {
            sendEvent(EVENT_ERROR, String.valueOf(e.getMessage()));
        }
    }

    public void pause() {
        if (isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (prepared && !mediaPlayer.isPlaying()) {
            start();
        }
    }

    /** Seeks to the given second. */
    public void seek(int seconds) {
        if (prepared) {
            mediaPlayer.seekTo(seconds * 1000);
        }
    }

    /**
     * clearLastFrame is ignored: a stop only releases the MediaPlayer and clears the prepared and
     * began flags.
     */
    public void stopPlay(boolean clearLastFrame) {
        if (mediaPlayer != null) {
            MediaPlayer player = mediaPlayer;
            mediaPlayer = null;
            player.release();
        }
        prepared = false;
        began = false;
    }

    public boolean isPlaying() {
        return prepared && mediaPlayer.isPlaying();
    }

    /** The length in seconds; 0 before the video is prepared. */
    public float getDuration() {
        return prepared ? mediaPlayer.getDuration() / 1000f : 0;
    }

    public int getWidth() {
        return prepared ? mediaPlayer.getVideoWidth() : 0;
    }

    public int getHeight() {
        return prepared ? mediaPlayer.getVideoHeight() : 0;
    }

    private void start() {
        mediaPlayer.start();
        applyRate();
        if (!began) {
            began = true;
            sendEvent(EVENT_BEGIN, null);
        }
    }

    private void setSurface(Surface newSurface) {
        Surface oldSurface = surface;
        surface = newSurface;
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(newSurface);
        }
        if (oldSurface != null && oldSurface != newSurface) {
            oldSurface.release();
        }
    }

    private void applyRate() {
        // The normal speed needs no change (and older media stacks take no speed at all).
        if (rate != 1f && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(rate));
        }
    }

    private void applySize() {
        if (prepared && playerView != null) {
            playerView.setVideoSize(getWidth(), getHeight(), renderMode);
        }
    }

    /**
     * Only the loading, begin, end and -1 error events are ever sent, each with at most a message
     * entry; the library also reports progress as 2005 and uses its own negative error codes.
     */
    private void sendEvent(int event, String message) {
        if (listener != null) {
            Bundle param = new Bundle();
            if (message != null) {
                param.putString("message", message);
            }
            listener.onPlayEvent(this, event, param);
        }
    }
}
