/*
 * Drives the legacy android.hardware.Camera API behind the app's CameraController interface,
 * drawing preview into a TextureView that a FrameLayout centres. Once the surface exists, the
 * texture listener opens the back camera, picks a preview size from the view, sets orientation and
 * starts preview with autofocus. After a frame callback is registered, every fifth NV21 frame of
 * the expected length is encoded to JPEG and passed to it; a result of 0 removes the callback and
 * stops preview. setFrameListener takes a full picture instead, guarded by the capturing flag,
 * then restarts preview. stop() releases the camera, and resume() rebuilds or reattaches the view
 * so the cycle can run again.
 */
package app.scan.camera.core.device.legacy;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.graphics.YuvImage;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.camera.PermissionChecker;
import app.camera.TaskScheduler;

public class LegacyCameraController implements app.camera.CameraController {

    private Context context;

    private Camera camera;
    private Camera.Parameters parameters;

    private int cameraId = 0;
    /**
     * Starts at 0 (idleState); setPreviewCallback sets activeState, which setupCallback needs
     * before it installs the frame callback and clearPreviewCallback needs before it removes it.
     */
    private int callbackMode;

    private int flashMode;
    private int displayRotation = 0;
    private int displayOrientation;

    private AtomicBoolean capturing = new AtomicBoolean(false); // 拍照中
    private AtomicBoolean frameBusy = new AtomicBoolean(false); // 帧处理中

    private final int idleState = 0;
    private final int activeState = 1;

    /**
     * Lets onPreviewFrame keep one frame in five; it only grows.
     */
    private int frameCount = 0;

    private FrameCallback callback;
    private byte[] callbackBuffer = null;
    private PreviewView previewView;
    private View view;
    /**
     * Shared with PreviewView, which fills it in layoutPreview and lays the TextureView out into
     * it; getPreviewArea returns this same instance.
     */
    private Rect previewRect = new Rect(); // 预览矩形
    private Camera.Size previewSize;

    private PermissionChecker stateListener;

    private SurfaceTexture surfaceTexture;

    public LegacyCameraController(Context context) {
        this.context = context;
        previewView = new PreviewView(context);
        initView();
    }

    /**
     * Runs through TaskScheduler under the controller's lock and does nothing without a camera or
     * while a picture is being taken; any exception from autoFocus is swallowed and the focus
     * result is ignored.
     */
    private void triggerAutoFocus() {
        TaskScheduler.schedule(new Runnable() {
            @Override
            public void run() {
                synchronized (LegacyCameraController.this) {
                    if (camera != null && !capturing.get()) {
                        try {
                            camera.autoFocus(new Camera.AutoFocusCallback() {
                                @Override
                                public void onAutoFocus(boolean success, Camera camera) {

                                }
                            });
                        } catch (Throwable ignored) {
                        }
                    }
                }
            }
        });
    }

    /**
     * Called just before takePicture so focusing does not overlap the capture; camera must be
     * non-null here.
     */
    private void cancelFocus() {
        camera.cancelAutoFocus();
        TaskScheduler.cancel();
    }

    private Comparator<Camera.Size> sizeComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size size, Camera.Size size2) {
            return Long.signum((long) size.width * size.height - (long) size2.width * size2.height);
        }
    };

    private void initView() {
        createTextureView();
    }

    /**
     * Each call replaces previewView's child with a fresh TextureView, which lets resume() rebuild
     * the surface after stop().
     */
    private void createTextureView() {
        TextureView textureView = new TextureView(context);
        previewView.setTextureView(textureView);
        view = previewView;
        textureView.setSurfaceTextureListener(textureListener);
    }

    private TextureView.SurfaceTextureListener textureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
            LegacyCameraController.this.surfaceTexture = surfaceTexture;
            openCamera();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
            configurePreview(previewView.getWidth(), previewView.getHeight());
            tryOpenCamera(false);
            setupCallback();
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            return false;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
            setupCallback();
        }
    };

    /**
     * The buffer is sized once from the view, not the preview: NV21 is 12 bits per pixel, so a
     * 1080x1920 view gives 1080*1920*12/8 = 3110400 bytes. It is reused until stop() sets it to
     * null.
     */
    private void setupCallback() {
        if (callbackBuffer == null) {
            callbackBuffer = new byte[view.getWidth() * view.getHeight() * ImageFormat.getBitsPerPixel(ImageFormat.NV21) / 8]; // 针对不同格式做一个硬编码
        }
        if (camera != null && callbackMode == activeState) {
            camera.addCallbackBuffer(callbackBuffer);
            camera.setPreviewCallback(previewCallback);
        }
    }

    /**
     * The loop keeps the last back-facing index (cameraId keeps its earlier value if none is
     * found). An open failure notifies the listener only when CAMERA permission is missing.
     * Parameters are read once and set to NV21, the format the frame path assumes; the surface is
     * bound, the callback installed, and tryOpenCamera then starts preview because camera is set.
     */
    private void openCamera() {
        try {

            if (camera == null) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.getCameraInfo(i, cameraInfo);
                    if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        cameraId = i;
                    }
                }

                try {
                    camera = Camera.open(cameraId);
                } catch (Throwable e) {
                    e.printStackTrace();
                    // A missing permission is reported to the state listener.
                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                            != PackageManager.PERMISSION_GRANTED && stateListener != null) {
                        stateListener.isGranted();
                    }
                    return;
                }
            }

            if (parameters == null) {
                parameters = camera.getParameters();
                parameters.setPreviewFormat(ImageFormat.NV21); // 预览格式
            }

            configurePreview(previewView.getWidth(), previewView.getHeight());

            camera.setPreviewTexture(surfaceTexture); // 设置渲染屏幕

            setupCallback();

            tryOpenCamera(false);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without CAMERA permission it returns, telling the listener only when passed true, which only
     * open() does. With a camera open it starts preview and autofocus; otherwise it goes back to
     * openCamera.
     */
    private void tryOpenCamera(boolean fromConstructor) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            if (fromConstructor && stateListener != null) {
                stateListener.isGranted();
            }
            return;
        }
        if (camera == null) {
            openCamera();
        } else {
            camera.startPreview(); // 开始预览
            triggerAutoFocus();
        }
    }

    /**
     * Waits until parameters, camera and a positive width exist. Preview is stopped before
     * setParameters applies the new size; a rejected set is caught and printed. The aspect ratio
     * passed on is width/height, so 1920x1080 gives about 1.78.
     */
    private void configurePreview(int width, int height) {
        if (parameters == null || camera == null || width <= 0) {
            return;
        }

        previewSize = chooseOptimalSize(camera.getParameters().getSupportedPreviewSizes());
        parameters.setPreviewSize(previewSize.width, previewSize.height); // 设置预览尺寸，拍照尺寸在拍照的时候设置
        previewView.setAspectRatio(previewSize.width * 1.0f / previewSize.height);

        camera.setDisplayOrientation(computeOrientation()); // 设置屏幕角度

        stopPreviewIfRunning();

        try {
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private void clearPreviewCallback() {
        if (camera != null && callbackMode == activeState) {
            camera.setPreviewCallback(null);
            stopPreviewIfRunning();
        }
    }

    private void stopPreviewIfRunning() {
        if (camera != null) {
            camera.stopPreview(); // 停止预览
        }
    }

    /**
     * 90 gives 0, 270 gives 180, anything else, including 0, gives 90.
     */
    private int computeOrientation() {
        switch (displayRotation) {
            case 90:
                return 0;
            case 270:
                return 180;
        }
        return 90;
    }

    /**
     * 0 is off, 1 torch, any other value auto; the change reaches the camera only if one is open,
     * otherwise it waits in parameters.
     */
    private void applyFlashMode(int flashMode) {
        if (parameters == null) {
            return;
        }
        switch (flashMode) {
            case 0:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
                break;
            case 1:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
                break;
            case 2:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
            default:
                parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
                break;
        }

        if (camera != null) {
            camera.setParameters(parameters);
        }
    }

    public Camera.PreviewCallback previewCallback = new Camera.PreviewCallback() {

        @Override
        public void onPreviewFrame(byte[] data, Camera camera) {
            if (frameBusy.get()) {
                return;
            }

            // 每5帧处理一次
            if (frameCount++ % 5 != 0) {
                return;
            }

            // An NV21 frame is width*height*1.5 bytes, so 1280x720 must be 1382400; any other
            // length is dropped.
            if (data.length != parameters.getPreviewSize().width * parameters.getPreviewSize().height * 1.5) { // 过滤掉长度不对的帧
                return;
            }

            camera.addCallbackBuffer(callbackBuffer);

            TaskScheduler.submit(new Runnable() {
                @Override
                public void run() {
                    processFrame(data);
                }
            });

        }
    };

    /**
     * Encodes the whole preview frame to JPEG at quality 80 and passes it with the display
     * orientation; an OutOfMemoryError just loses that frame.
     */
    private void processFrame(byte[] data) {
        if (camera == null || data == null || previewSize == null) {
            return;
        }

        YuvImage yuvImage = new YuvImage(data, ImageFormat.NV21, previewSize.width, previewSize.height, null);
        ByteArrayOutputStream os = null;
        try {
            os = new ByteArrayOutputStream(data.length);

            yuvImage.compressToJpeg(new Rect(0, 0, previewSize.width, previewSize.height), 80, os);

            byte[] bt = os.toByteArray();

            int result = callback.onFrame(bt, getDisplayOrientation(), false);

            if (result == 0) {
                clearPreviewCallback();
            }
        } catch (OutOfMemoryError e) {
        } finally {
            try {
                os.close();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps sizes at least as large as the TextureView with the same ratio either way round; for a
     * 1080x1920 view, 1920x1080 passes the second test since 1920*1080 == 1080*1920. The smallest
     * by area wins; failing that, the first size strictly larger in both dimensions, else the
     * list's first entry.
     */
    private Camera.Size chooseOptimalSize(List<Camera.Size> choices) {

        int w = previewView.getTextureView().getWidth();
        int h = previewView.getTextureView().getHeight();

        Camera.Size defaultSize = choices.get(0);

        List<Camera.Size> bigEnough = new ArrayList<>();
        for (Camera.Size option : choices) {
            if (option.width >= w && option.height >= h &&
                    option.width * h == option.height * w) {
                bigEnough.add(option);
            } else if (option.height >= w && option.width >= h &&
                    option.width * w == option.height * h) {
                bigEnough.add(option);
            }
        }

        if (!bigEnough.isEmpty()) {
            return Collections.min(bigEnough, sizeComparator);
        }

        for (Camera.Size option : choices) {
            if (option.width > w && option.height > h) {
                return option;
            }
        }

        return defaultSize;
    }

    @Override
    public int getFlashMode() {
        return flashMode;
    }

    /**
     * Stops preview but keeps the camera open; setFlashMode(0) turns the flash off unless it
     * already is.
     */
    @Override
    public void pause() {
        if (camera != null) {
            stopPreviewIfRunning();
        }
        setFlashMode(0);
    }

    @Override
    public void open() {
        tryOpenCamera(true);
    }

    @Override
    public void resume() {
        // Resets capturing so setFrameListener accepts a new picture.
        capturing.set(false);
        // Without a camera a new TextureView is built and its listener opens the camera when the
        // surface is ready; otherwise preview restarts at once if the surface exists.
        if (camera == null) {
            initView();
        } else {
            previewView.getTextureView().setSurfaceTextureListener(textureListener);
            if (previewView.getTextureView().isAvailable()) {
                tryOpenCamera(false);
            }
        }
    }

    @Override
    public void setFlashMode(@app.camera.CameraController.FlashMode int flashMode) {
        if (this.flashMode == flashMode) {
            return;
        }
        this.flashMode = flashMode;

        applyFlashMode(flashMode);
    }

    @Override
    public void focus() {
        triggerAutoFocus();
    }

    @Override
    public void switchCamera() {

    }

    @Override
    public void start() {
        tryOpenCamera(false);
    }

    @Override
    public void release() {

    }

    @Override
    public void setStateListener(PermissionChecker listener) {
        stateListener = listener;
    }

    /**
     * The field is nulled before release so code checking camera sees it gone; dropping the buffer
     * makes setupCallback size a new one.
     */
    @Override
    public void stop() {
        if (camera != null) {
            camera.setPreviewCallback(null);
            stopPreviewIfRunning();
            Camera tmp = camera;
            camera = null;
            tmp.release();
            camera = null;
            callbackBuffer = null;
        }
    }

    @Override
    public void setFormat(@calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView.Format int rotation) {
        this.displayRotation = rotation;
        switch (rotation) {
            case 0:
                displayOrientation = 90;
                break;
            case 90:
                displayOrientation = 0;
                break;
            case 270:
                displayOrientation = 180;
                break;
            default:
                displayOrientation = 0;
                break;
        }

        previewView.requestLayout();
    }

    @Override
    public View getPreviewView() {
        return view; // textureView的父容器
    }

    @Override
    public void setPreviewCallback(FrameCallback callback) {
        callbackMode = activeState;
        this.callback = callback;
    }

    @Override
    public void setFrameListener(FrameListener listener) {
        if (capturing.get()) {
            return;
        }

        switch (displayRotation) {
            case 0:
                parameters.setRotation(90);
                break;
            case 90:
                parameters.setRotation(0);
                break;
            case 270:
                parameters.setRotation(180);
                break;
        }

        try {
            Camera.Size size = chooseOptimalSize(camera.getParameters().getSupportedPictureSizes());
            parameters.setPictureSize(size.width, size.height);
            camera.setParameters(parameters);

            capturing.set(true);

            cancelFocus();

            final FrameListener listener1 = listener;

            TaskScheduler.submit(new Runnable() {
                @Override
                public void run() {
                    camera.takePicture(null, null, new Camera.PictureCallback() {
                        @Override
                        public void onPictureTaken(byte[] data, Camera camera) {
                            tryOpenCamera(false);
                            capturing.set(false);

                            if (listener1 != null) {
                                listener1.onFrame(data, getDisplayOrientation(), false); // 返回照片
                            }
                        }
                    });
                }
            });
        } catch (RuntimeException e) {
            e.printStackTrace();
            tryOpenCamera(false);
            capturing.set(false);
        }
    }

    @Override
    public Rect getPreviewArea() {
        return previewRect;
    }

    @Override
    public AtomicBoolean getRunningFlag() {
        return frameBusy;
    }

    public int getDisplayOrientation() {
        return displayOrientation;
    }

    public class PreviewView extends FrameLayout {

        private TextureView textureView;
        /**
         * Default ratio until configurePreview sets the real one.
         */
        private float aspectScale = 0.75f;

        public PreviewView(Context context) {
            super(context);
        }

        public void setTextureView(TextureView textureView) {
            this.textureView = textureView;
            removeAllViews(); // 先清除所有view
            addView(textureView);
        }

        public TextureView getTextureView() {
            return textureView;
        }

        public void setAspectRatio(float scale) {
            aspectScale = scale;
            requestLayout();
            layoutPreview(getWidth(), getHeight());
        }

        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            layoutPreview(w, h);
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            textureView.layout(previewRect.left, previewRect.top, previewRect.right, previewRect.bottom);
        }

        /**
         * The shorter side is kept and the other derived from aspectScale, then centred: 1080x1920
         * with the default 0.75 gives 1080x810 at top (1920-810)/2 = 555.
         */
        private void layoutPreview(int w, int h) {
            int previewWidth = w;
            int previewHeight = h;

            if (w < h) { // 竖屏的时候，w作为基准
                previewHeight = (int) (previewWidth * aspectScale);
            } else {
                previewWidth = (int) (previewHeight * aspectScale);
            }

            int offsetX = (getWidth() - previewWidth) / 2;
            int offsetY = (getHeight() - previewHeight) / 2;

            previewRect.left = offsetX;
            previewRect.top = offsetY;
            previewRect.right = offsetX + previewWidth;
            previewRect.bottom = offsetY + previewHeight;
        }
    }
}
