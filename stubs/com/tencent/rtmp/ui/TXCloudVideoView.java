/*
 * Stand-in for the Tencent LiteAV video player (com.tencent.rtmp), which no registry serves here.
 * A small working player over android.media.MediaPlayer with the members the app calls.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.graphics.Matrix;
import android.view.Gravity;
import android.view.TextureView;
import android.widget.FrameLayout;

/** The view a video is drawn in: a TextureView, scaled to fill or fit the frame. */
public class TXCloudVideoView extends FrameLayout {
    /** Render mode that fills the frame, cropping the video. */
    public static final int RENDER_MODE_FILL = 0;

    private TextureView textureView;
    private int videoWidth;
    private int videoHeight;
    private int renderMode = RENDER_MODE_FILL;

    public TXCloudVideoView(Context context) {
        super(context);
        textureView = new TextureView(context);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    /** The surface the player draws into; null once destroyed. */
    public TextureView getTextureView() {
        return textureView;
    }

    /** Scales the video: mode 0 fills the frame (cropping), any other mode fits it whole. */
    public void setVideoSize(int width, int height, int mode) {
        videoWidth = width;
        videoHeight = height;
        renderMode = mode;
        applyScale();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyScale();
    }

    private void applyScale() {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        if (textureView == null || videoWidth <= 0 || videoHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        float scaleX = (float) viewWidth / videoWidth;
        float scaleY = (float) viewHeight / videoHeight;
        float scale = renderMode == RENDER_MODE_FILL ? Math.max(scaleX, scaleY) : Math.min(scaleX, scaleY);
        // The TextureView stretches the video over the whole view; undo that, then scale evenly.
        Matrix matrix = new Matrix();
        matrix.setScale(videoWidth * scale / viewWidth, videoHeight * scale / viewHeight, viewWidth / 2f, viewHeight / 2f);
        textureView.setTransform(matrix);
    }

    public void onDestroy() {
        removeAllViews();
        textureView = null;
    }
}
