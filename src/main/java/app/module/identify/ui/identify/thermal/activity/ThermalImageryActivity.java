/*
 * Shows a live camera preview and turns each frame the camera proxy delivers into a recolored,
 * flipped bitmap, then offers to save it to the album. Frames arrive through the proxy's frame
 * listener, are decoded and transformed on an IO thread, and the result lands on the main thread
 * in mCurrentBit, which the save dialog reads and retakePicture clears. initPage must run before
 * the lifecycle callbacks use the proxy; it binds views, wires listeners, positions the layout,
 * shows the info dialog on first use and may request an interstitial ad. onResume and onPause
 * start and stop the GL view and the looping scan-line animation.
 */
package app.module.identify.ui.identify.thermal.activity;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.tencent.mmkv.MMKV;

import ad.callback.AdCallbacks;
import ad.callback.AdVideoHelper;
import ad.popup.PopupBuilder;
import app.channel.ServiceManager;
import app.gl.BitmapRotateUtils;
import app.gl.CameraProxy;
import app.gl.ColorMapRenderer;
import app.util7.ToastHelper;

import app.scanner.identify.module.identify.dialog.thermal.SavePicDialog;
import app.scanner.identify.module.identify.dialog.thermal.ThermalInfoDialog;
import app.module.identify.ui.view.CameraGLSurfaceView;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.image.ExifUtil;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

//红外成像
public class ThermalImageryActivity extends BaseActivity2 {

    private static final String TAG = ThermalImageryActivity.class.getSimpleName();

    private CameraGLSurfaceView mCameraView;
    private ImageView mInfoIcon;
    private ImageView mPic;
    private ImageView mBack;
    private ImageView mTakePic;
    private ConstraintLayout mParent;
    /**
     * Taken from the GL view in initViews; setClickListeners and onPause dereference it without a
     * null check, so initViews must run first.
     */
    private CameraProxy mCameraProxy;
    /**
     * Cloned from mParent once; both the info icon's top margin and the scan view's animated bias
     * are written into this one copy, so every applyTo re-applies both settings together.
     */
    private ConstraintSet constraintSet;
    /**
     * Latest processed frame: set by onSuccess, read when the user confirms saving, and cleared by
     * retakePicture.
     */
    private Bitmap mCurrentBit;
    private ImageView mScanView;
    private ValueAnimator mScanAnim;

    private ThermalInfoDialog mInfoTipDialog;
    private SavePicDialog mSavePicTipDialog;
    /**
     * Comes from the "needLoadInterAd" extra, defaulting to false; the interstitial ad loads only
     * when this and SDK support are both true.
     */
    private boolean isLoadinter;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_thermal_imagery;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            isLoadinter = getIntent().getBooleanExtra("needLoadInterAd", false);
        }
        // Order matters: views and the cloned constraint set must exist before listeners are
        // attached and before initLayoutAndFirstUse writes the margin.
        initViews();
        setClickListeners();
        initLayoutAndFirstUse();
    }

    private void initViews() {
        mParent = findViewById(R.id.cl_parent);
        mCameraView = findViewById(R.id.camera2_gl_surface_view);
        mInfoIcon = findViewById(R.id.iv_info_icon);
        mPic = findViewById(R.id.iv_switch_camera);
        mBack = findViewById(R.id.iv_back);
        mTakePic = findViewById(R.id.iv_take_pic);
        mScanView = findViewById(R.id.iv_scan_view);
        mCameraProxy = mCameraView.getCameraProxy();
        constraintSet = new ConstraintSet();
        constraintSet.clone(mParent);
    }

    private void setClickListeners() {
        QfqFunctionUtil.setClickEvent(mInfoIcon, () -> onInfoIconClick());
        QfqFunctionUtil.setClickEvent(mPic, () -> switchCamera());
        QfqFunctionUtil.setClickEvent(mBack, () -> onBackClick());
        QfqFunctionUtil.setClickEvent(mTakePic, () -> retakePicture());

        mCameraProxy.setFrameListener(new CameraProxy.FrameListener() {
            @Override
            public void onFrame(byte[] data, int rotate) {
                // Null or empty frames are dropped, so the decoder never receives a zero-length
                // array.
                if (data != null && data.length != 0) {
                    processCapturedImage(data, rotate);
                }
            }
        });
    }

    public void processCapturedImage(final byte[] data, final int rotate) {
        // Decoding and pixel work run on an IO thread; ThreadUtils delivers onSuccess on the main
        // thread, where touching views and dialogs is allowed.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Bitmap>() {
            @Override
            public Bitmap doInBackground() throws Throwable {
                final Bitmap[] tmpBitmap = {null};

                int orientation = ExifUtil.parseOrientation(data);

                // Only the third argument differs: true for the front camera, false for the back;
                // the rotation comes straight from the frame callback.
                if (mCameraProxy.isFrontCamera()) {
                    tmpBitmap[0] = BitmapRotateUtils.rotate(BitmapFactory.decodeByteArray(data, 0, data.length), rotate, true, false);
                } else {
                    tmpBitmap[0] = BitmapRotateUtils.rotate(BitmapFactory.decodeByteArray(data, 0, data.length), rotate, false, false);
                }

                // BitmapFactory returns null for undecodable bytes; the null then flows through to
                // onSuccess and no dialog appears.
                if (tmpBitmap[0] != null) {
                    Bitmap bitmap = ColorMapRenderer.applyJetColorMap(tmpBitmap[0]);

                    // 旋转180度后水平翻转
                    Matrix matrix = new Matrix();
                    // Rotating 180° maps (x, y) to (−x, −y), and the −1 horizontal scale then
                    // gives (x, −y), so the net effect is a vertical mirror; width and height are
                    // unchanged.
                    matrix.postRotate(180);
                    matrix.postScale(-1, 1);
                    tmpBitmap[0] = Bitmap.createBitmap(bitmap, 0, 0,
                            bitmap.getWidth(), bitmap.getHeight(), matrix, false);
                }
                return tmpBitmap[0];
            }

            @Override
            public void onSuccess(Bitmap result) {
                // Assigned even when null, so a failed decode also discards the previous frame.
                mCurrentBit = result;
                if (mCurrentBit != null) {
                    showSavePicTipDialog();
                }
            }
        });


    }

    private void switchCamera() {
        if (mCameraView != null && mCameraView.getCameraProxy() != null) {
            mCameraView.getCameraProxy().switchCamera();
        }
    }

    private void onInfoIconClick() {
        showInfoTipDialog();
    }

    private void onBackClick() {
        finish();
    }

    private void initLayoutAndFirstUse() {
        // Example: a 72 px status bar plus 15 dp at density 3 (45 px) gives a 117 px top margin
        // for the info icon.
        int topMargin =(BarUtils.getStatusBarHeight()+ SizeUtils.dp2px(15));
        constraintSet.setMargin(mInfoIcon.getId(), ConstraintSet.TOP, topMargin);
        constraintSet.applyTo(mParent);

        MMKV mmkv = MMKV.defaultMMKV();
        // Defaults to true when the key is absent; the flag is written false before showing, so
        // the dialog appears once even if it is dismissed straight away.
        if (mmkv.decodeBool("IS_FIRST_USE_THERMAL_IMAGE", true)) {
            mmkv.encode("IS_FIRST_USE_THERMAL_IMAGE", false);
            showInfoTipDialog();
        }


        if(ServiceManager.getSdkInfoService().isSupported()&&isLoadinter){
            loadInteractionAd();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCameraView != null) {
            mCameraView.onResume();
        }
        // Runs on every resume; the animator is created only on the first call and reused
        // afterwards.
        startScanAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCameraView != null) {
            mCameraView.onPause();
        }
        // Wrapped so an exception from the proxy cannot skip pausing the scan animation below.
        try {
            mCameraProxy.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
        pauseScanAnimation();
    }

    private void pauseScanAnimation() {
        // Only a running animator is paused; a never-started or already paused one is left alone.
        if (mScanAnim != null && mScanAnim.isRunning()) {
            mScanAnim.pause();
        }
    }

    private void showInfoTipDialog() {
        // Created lazily and reused; the isAdded check stops a second show when the first-use
        // popup and an icon click overlap, and the isDestroyed check avoids showing after
        // teardown.
        if (mInfoTipDialog == null) {
            mInfoTipDialog = new ThermalInfoDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !mInfoTipDialog.isAdded()) {
            mInfoTipDialog.show(getSupportFragmentManager(), "infoTip");
        }
    }

    private void showSavePicTipDialog() {
        if (mSavePicTipDialog == null) {
            mSavePicTipDialog = new SavePicDialog();
            // The listener is attached only when the dialog is first created and reads mCurrentBit
            // when the user confirms, so it saves whatever frame is current at that moment.
            mSavePicTipDialog.setListener(new SavePicDialog.SaveResultListener() {
                @Override
                public void onSaved() {
                    if (mCurrentBit != null) {
                        // save2Album returns null on failure, which selects the failure toast.
                        if (ImageUtils.save2Album(mCurrentBit, Bitmap.CompressFormat.JPEG) != null) {
                            ToastHelper.showShort(getString(R.string.pub_identify_save_success));
                        } else {
                            ToastHelper.showShort(getString(R.string.pub_identify_save_fail));
                        }
                    }
                }
            });
        }
        if (!getSupportFragmentManager().isDestroyed() && !mSavePicTipDialog.isAdded()) {
            mSavePicTipDialog.show(getSupportFragmentManager(), "savePicTips");
        }
    }

    private void startScanAnimation() {
        if (mScanAnim == null) {
            // The bias moves linearly from 0.3 to 0.6 of the free vertical space over 2400 ms,
            // then jumps back and repeats indefinitely.
            mScanAnim = ValueAnimator.ofFloat(0.3f, 0.6f);
        }

        mScanAnim.setInterpolator(new LinearInterpolator());
        mScanAnim.setRepeatCount(ValueAnimator.INFINITE);
        mScanAnim.setRepeatMode(ValueAnimator.RESTART);
        mScanAnim.setDuration(2400);
        mScanAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = (float) animation.getAnimatedValue();
                if (constraintSet != null) {
                    // Each animation tick writes the bias into the shared constraint set and
                    // re-applies the whole set to the parent layout.
                    constraintSet.setVerticalBias(mScanView.getId(), value);
                    constraintSet.applyTo(mParent);
                }
            }
        });
        mScanAnim.start();
    }

    private void retakePicture() {
        // Clearing the bitmap means a later save confirmation does nothing until a new frame has
        // been processed.
        mCurrentBit = null;
        if (mCameraProxy != null) {
            mCameraProxy.resumePreview();
        }
    }

    /**
     * 红外相机的插屏广告
     */
    private void loadInteractionAd() {
        // With no ad service available, the ad is skipped silently.
        if (ServiceManager.getAdService() != null) {
            PopupBuilder builder = new PopupBuilder(this);
            builder.setHeader("thermalimage_interaction");
            ServiceManager.getAdService().showInterstitialAd(builder, new AdCallbacks.AdListener() {
                @Override
                public void onResponse(boolean success) {
                }

                @Override
                public void onAdShow() {
                    // Here this is the anonymous listener, not the activity, so the helper
                    // receives the callback object.
                    AdVideoHelper.notifyVideoShow(this);
                }

                @Override
                public void onAdClicked() {
                    AdVideoHelper.notifyVideoClick(this);
                }

                @Override
                public void onError(int code, String errorMsg) {
                    AdVideoHelper.reportVideoError(this, code, errorMsg);
                }
            });
        }
    }

}
