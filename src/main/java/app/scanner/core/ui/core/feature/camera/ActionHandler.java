/*
 * Runs a capture-crop-identify screen: the user takes a photo with the camera view or picks one
 * from the gallery, crops and rotates it, and sends it off for identification. A camera callback
 * or a gallery result loads the image into the crop view and swaps the preview container for the
 * crop container. Confirming runs a callback chain: save the cropped bitmap to imageFile on an IO
 * thread, compress it, pass an optional feature gate, insert a history record, call identifyImage,
 * and open the result activity. imageFile is the shared hand-off between these steps, and
 * displayImageView holds the cropped bitmap between the confirm click and the save. A loading
 * dialog is shown at the start of the chain and hidden on the failure and result branches.
 */
package app.scanner.core.ui.core.feature.camera;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Surface;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;
import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;
import app.ui.image.edit.crop.widget.CropFrameView;
import app.ui.image.edit.crop.widget.CropView;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraConstants;
import calvavel.olurwc4.fygcfgcrx1.kbp3.gossnlgvt5.yermadv4.CameraView;
import com.app.main.module.main.dialog.loading.LoadingDialog;
import app.scanner.identify.feature.identify.dialog.permission.StoragePermissionDialog;
import com.ixletra.main.ui.main.activity.audit.ScanResultActivity;
import app.identify.core.error.IdentifyException;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralDataBean;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralResultBeanBaidu;
import app.camera.PermissionChecker;
import app.camera.TaskScheduler;
import app.closeable.DelegatingCloseable;
import app.util4.FileHelper;
import app.util4.ImageCompressor;
import app.cartoon.history.IdentifyRecord;
import app.identify.FeatureGate;
import app.identify.HistoryManager;
import app.identify.IdentifyManager;
import app.identify.ImagePicker;
import app.identify.PermissionHelper;
import app.compress.Target;
import app.parser2.SortedResultParser;
import app.support.Callback;
import app.support.Consumer;
import app.support.ResultCallback;
import app.support.StubHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ActionHandler extends BaseActivity2 {
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, so
     * posted work runs there; onPictureTaken uses it to make its view changes.
     */
    private Handler handler4 = new Handler();
    private ConstraintLayout takePictureContainer;
    private ConstraintLayout cropContainer;
    private ImageView lightButton;
    private CameraView cameraView;
    private ImageView displayImageView;
    private CropView cropView;
    private CropFrameView overlayView;
    private ImageView takePhotoButton;
    private ImageView backButton;
    /**
     * Set in initData and then reused. The camera writes the capture here, recognizeCroppedImage
     * overwrites it with the cropped JPEG, identification reads its path, and the result bean
     * records that same path.
     */
    private File imageFile;
    private TextView confirmTextView;
    private ConstraintSet cropConstraintSet;
    private LoadingDialog loadingDialog;
    private StoragePermissionDialog permissionTipsDialog;
    /**
     * Registered as the camera control's state listener in findViews. When asked, it requests
     * CAMERA with code 800 and answers false; the user's answer arrives in
     * onRequestPermissionsResult.
     */
    private PermissionChecker permissionCallback = new PermissionChecker() {
        @Override
        public boolean isGranted() {
            ActivityCompat.requestPermissions(ActionHandler.this, new String[]{Manifest.permission.CAMERA}, 800);

            return false;
        }
    };

    private OnClickListener albumClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            String[] permissions;
            // API 33 and later read gallery images through READ_MEDIA_IMAGES, while older versions
            // use the storage group. requestStoragePermission and onActivityResult make the same
            // split, so change all three together.
            if (Build.VERSION.SDK_INT >= 33) {
                permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            }else{
                permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            }

            // An empty or null permission array makes the click do nothing.
            if(permissions != null && permissions.length > 0){
                if(PermissionUtils.isGranted(permissions)){//已经授权了，打开图库选择照片
                    ImagePicker.getInstance().pickImage(ActionHandler.this);
                }else{
                    // Without the grant, a tips dialog is shown rather than a system request; the
                    // public requestStorage lets code outside this class start the actual request.
                    showStoragePermissionTips();
                }
            }

        }
    };
    /**
     * Captured just before each storage request, so onDenied can tell a permanent denial from one
     * where Android would still show a rationale.
     */
    private boolean shouldShowRationale = false;
    private OnClickListener flashClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            int flashMode = cameraView.getCameraControl().getFlashMode();
            // The mode toggles between 0 and 1, and any non-zero value goes back to 0. For
            // example, 1 becomes 0 and 0 becomes 1; updateFlashIcon then shows the on icon only
            // for 1.
            if (flashMode == 0) {
                cameraView.getCameraControl().setFlashMode(1);
            } else {
                cameraView.getCameraControl().setFlashMode(0);
            }

            updateFlashIcon();
        }
    };
    private OnClickListener takePhotoClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The camera saves to imageFile and reports through cameraCallback, whose handler
            // loads the crop view from that file path rather than from the bitmap it receives.
            cameraView.takePicture(imageFile, cameraCallback);
        }
    };
    private CameraView.CameraCallback cameraCallback = new CameraView.CameraCallback() {
        @Override
        public void onPictureTaken(Bitmap data) {
            // The container swap and crop setup go through handler4 so these view calls run on the
            // handler's thread.
            handler4.post(new Runnable() {
                @Override
                public void run() {
                    takePictureContainer.setVisibility(View.INVISIBLE);
                    cropView.setFilePath(imageFile.getAbsolutePath());
                    showCropPage();
                }
            });
        }
    };
    private OnClickListener cancelClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing the path drops the loaded photo before the preview comes back.
            cropView.setFilePath(null);
            resumeCamera();
        }
    };
    private OnClickListener confirmClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // The overlay frame picks the region to cut. Putting the result in displayImageView
            // must happen before confirmCropAndRecognize, because the background save reads it
            // back from that view as a BitmapDrawable.
            Rect bitmapCropRect = overlayView.getFrameRect();
            Bitmap bitmap = cropView.cropBitmap(bitmapCropRect);
            displayImageView.setImageBitmap(bitmap);

            confirmCropAndRecognize();
        }
    };

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_audit_scan_camera;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // 800 matches the request made by permissionCallback. Only a grant on the first result
        // starts the camera; anything else shows a toast.
        if (requestCode == 800) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                cameraView.getCameraControl().start();
            } else {
                ToastUtils.showShort("本功能需要相机权限");
            }
        }
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // findViews must run first, because bindListeners and initData dereference the fields it
        // fills.
        findViews();
        bindListeners();
        initData();
    }


    private void releaseResources() {
        TaskScheduler.cancel();
    }

    private void findViews() {
        takePictureContainer = findViewById(R.id.take_picture_container);
        cropContainer = findViewById(R.id.crop_container);
        lightButton = findViewById(R.id.light_button);
        cameraView = findViewById(R.id.camera_view);
        cameraView.getCameraControl().setStateListener(permissionCallback);

        displayImageView = findViewById(R.id.display_image_view);
        cropView = findViewById(R.id.crop_view);
        overlayView = findViewById(R.id.overlay_view);
        takePhotoButton = findViewById(R.id.take_photo_button);
        backButton = findViewById(R.id.iv_back);
        confirmTextView = cropContainer.findViewById(R.id.tv_confirm);
        cropConstraintSet = new ConstraintSet();
        cropConstraintSet.clone(takePictureContainer);
    }

    /**
     * Pauses the preview and shows the crop container in place of the capture container with the
     * back button hidden; resumeCamera does the reverse.
     */
    private void showCropPage() {
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        backButton.setVisibility(View.INVISIBLE);
        takePictureContainer.setVisibility(View.INVISIBLE);
        cropContainer.setVisibility(View.VISIBLE);

        // The crop frame is recomputed from the overlay's measured size, so it matches the view as
        // currently laid out.
        overlayView.updateFrameFromSize(overlayView.getMeasuredWidth(), overlayView.getMeasuredHeight());
        overlayView.invalidate();
    }

    /**
     * Maps the configuration to a preview rotation. Landscape gives 90 when the display rotation
     * is ROTATION_0 or ROTATION_90 and 270 otherwise, so ROTATION_270 yields 270. Portrait gives
     * 0.
     */
    private void updateOrientation(Configuration configuration) {
        int deviceRotation = getWindowManager().getDefaultDisplay().getRotation();
        int rotationType = CameraConstants.ROTATION_PORTRAIT;
        int rotationDegrees = 0;
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                rotationType = CameraConstants.ROTATION_LANDSCAPE;
                rotationDegrees = 90;
                if (deviceRotation != Surface.ROTATION_0 && deviceRotation != Surface.ROTATION_90) {
                    rotationDegrees = 270;
                }

                break;

            case Configuration.ORIENTATION_PORTRAIT:
                rotationType = CameraConstants.ROTATION_PORTRAIT;
                rotationDegrees = 0;
                break;

            default:
                cameraView.setOrientation(0);
                break;
        }

        // This final call sets the rotation for every case; any orientation other than landscape
        // or portrait leaves rotationDegrees at 0.
        cameraView.setOrientation(rotationDegrees);
    }


    private void initData() {
        if (confirmTextView != null) {
            confirmTextView.setText(getResources().getString(R.string.pub_identify_start_identify));
        }
        updateOrientation(getResources().getConfiguration());
        // imageFile has to exist before any capture or crop step, because every later stage reads
        // or writes it.
        imageFile = FileHelper.getPicFile(this);

        IdentifyManager.getInstance().cacheRewardVideo(12,this);
    }

    /**
     * Public entry into the storage permission request.
     */
    public void requestStorage() {
        requestStoragePermission();
    }

    private void bindListeners() {
        lightButton.setOnClickListener(flashClickListener);
        findViewById(R.id.album_button).setOnClickListener(albumClickListener);
        takePhotoButton.setOnClickListener(takePhotoClickListener);
        if(cropContainer != null){
            // The language selector is hidden on this screen; confirm, cancel and rotate drive the
            // crop page.
            cropContainer.findViewById(R.id.ll_language_type).setVisibility(View.GONE);
            cropContainer.findViewById(R.id.tv_confirm).setOnClickListener(confirmClickListener);
           cropContainer.findViewById(R.id.ll_cancel).setOnClickListener(cancelClickListener);
           cropContainer.findViewById(R.id.ll_rotate).setOnClickListener(rotateClickListener);
        }
        // The back button only finishes the activity.
        QfqFunctionUtil.setClickEvent(backButton, () -> {
            onBackClicked();
        });
    }

    private void resumeCamera() {
        cameraView.getCameraControl().resume();
        updateFlashIcon();
        backButton.setVisibility(View.VISIBLE);
        takePictureContainer.setVisibility(View.VISIBLE);
        cropContainer.setVisibility(View.INVISIBLE);
    }

    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= 33) {
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        }else{
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }

        if(permissions != null && permissions.length > 0){
            // A grant opens the picker right away.
            PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                    ImagePicker.getInstance().pickImage(ActionHandler.this);

                }

                @Override
                public void onDenied(@NonNull @NonNull2 List<String> deniedForever, @NonNull @NonNull2 List<String> denied) {
                    // Settings open only when a permission is denied forever and no rationale was
                    // due before the request, meaning the system dialog can no longer appear. Code
                    // 3000 is checked again in onActivityResult.
                    if (deniedForever.size() > 0) {
                        if (!shouldShowRationale) {//永久拒绝了
                            final int PERMISSION_SETTINGS_CODE = 3000;
                            PermissionHelper.getInstance().openSettingsForResult(ActionHandler.this, PERMISSION_SETTINGS_CODE);
                        }
                    }
                }
            }).request();
        }
    }

    //识别裁剪后的图片
    private void recognizeCroppedImage() {
        showLoading();
        // The save runs on an IO thread. The drawable cast depends on confirmClickListener having
        // just set a bitmap on displayImageView.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                Bitmap bitmap = ((BitmapDrawable) displayImageView.getDrawable()).getBitmap();
                return ImageUtils.save(bitmap, imageFile, Bitmap.CompressFormat.JPEG);
            }

            @Override
            public void onSuccess(Boolean result) {
                // A null or false save result ends the chain with a toast and hides the loading
                // dialog; true moves on to compression.
                if (result != null && result) {
                    compressImage();
                } else {
                    ToastUtils.showShort("识别失败");
                    hideLoading();

                }
            }
        });
    }

    // 压缩保存后的图片, 成功后继续识别
    private void compressImage() {
        // Compresses into the app's files directory, and the Target names the output pic.jpg.
        // Later steps read imageFile's path, so the returned file only signals success here.
        ImageCompressor.compress(this, imageFile, getFilesDir().getAbsolutePath(), new ImageCompressor.CompressCallback() {
            @Override
            public void error(Throwable e) {
                ToastUtils.showShort("图片压缩失败");
                hideLoading();
            }

            @Override
            public void onSuccess(File file) {
                if (file != null) {
                    String text = "压缩后的图片路径:" + file.getAbsolutePath();
                    checkQuotaThenRecognize();
                }
            }
        }, new Target() {
            @Override
            public String getFileName(String name) {
                return "pic.jpg";
            }
        });
    }

    private void checkQuotaThenRecognize() {
        // When feature 2 is enabled, recognition waits for a successful fetch; when it is
        // disabled, recognition runs immediately.
        if (FeatureGate.getInstance().isEnabled(2)) {
            FeatureGate.getInstance().fetch(2, new Callback() {
                @Override
                public void success() {
                    recognizeImageFile();
                }

                @Override
                public void error() {
                    StubHelper.handleCallback(this);
                }
            });
        } else {
            recognizeImageFile();
        }
    }


    private void openResultPage(GeneralDataBean bean) {
        Intent intent = new Intent(this, ScanResultActivity.class);
        // putExtra accepts the bean only if it is Parcelable or Serializable. finish() removes
        // this screen, so going back from the result page does not return to the camera.
        intent.putExtra("resultData",bean);
        startActivity(intent);
        finish();
    }

    // 显示加载对话框
    private void showLoading() {
        // A single dialog is created lazily and reused. Showing is skipped when the fragment
        // manager is destroyed or the dialog is already added, which avoids adding the same
        // fragment twice.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed()) {
            //使用isAdded()方法检查
            if(!loadingDialog.isAdded()){
                loadingDialog.show(getSupportFragmentManager(), "loading");
            }
        }
    }

    // 隐藏加载对话框
    private void hideLoading() {
        // Does nothing when the dialog was never created or is not added, so every branch of the
        // chain can call it.
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void confirmCropAndRecognize() {
        // The preview is paused before the save and network work starts, and the flash icon is
        // updated to match the paused camera.
        cameraView.getCameraControl().pause();
        updateFlashIcon();
        recognizeCroppedImage();
    }

    private void onBackClicked() {
        finish();
    }

    //更新闪光灯的图标.
    private void updateFlashIcon() {
        int flashMode = cameraView.getCameraControl().getFlashMode();
        // Only mode 1 counts as on; every other value shows the off icon.
        if (flashMode == 1) {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_on);
        } else {
            lightButton.setImageResource(R.drawable.pub_identify_4_light_off);
        }
    }

    private OnClickListener rotateClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if(cropView != null){
                // Each tap rotates the crop image a further 90 degrees.
                cropView.rotate(90);
            }

        }
    };

    /**
     * Resolves a picked Uri to a file path. If the query throws or returns no cursor, the Uri's
     * own path is used. Otherwise the DATA column of the first row is read. An exception while
     * reading leaves the result null, and finally always closes the cursor.
     */
    private String getRealPathFromUri(Uri contentUri) {
        String result = null;
        Cursor cursor = null;

        try {
            cursor = getContentResolver().query(contentUri, null, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (cursor == null) {
            result = contentUri.getPath();
        } else {
            try {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                result = cursor.getString(idx);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                cursor.close();
            }
        }

        return result;
    }


    private void recognizeImageFile(){
        // The history record is written first; identification starts only in the consumer, which
        // runs whether or not the insert worked.
        saveRecognitionRecord( new Consumer() {
            @Override
            public void accept(Object obj) {
                // Identifies the file at imageFile with code 13, using SortedResultParser to build
                // the result.
                IdentifyManager.getInstance().identifyImage(13, imageFile.getAbsolutePath(), new SortedResultParser(),
                        new ResultCallback<GeneralResultBeanBaidu>() {
                            @Override
                            public void onResult(GeneralResultBeanBaidu result) {
                                // The dialog is hidden before branching, so both the success and
                                // the empty-result paths clear it.
                                hideLoading();
                                // Only a non-null top result (getMaxData) opens the result page;
                                // it is tagged with the source image path first.
                                if(result != null && result.getMaxData() != null){

                                    String text = "dataResult--->"+result.toString();
                                    GeneralDataBean bean = result.getMaxData();
                                    bean.setOriginFilePath(imageFile.getAbsolutePath());
                                    openResultPage(bean);
                                }else{
                                    ToastUtils.showShort("未识别到任何结果");
                                }
                            }
                            @Override
                            public void onFailure(IdentifyException error){
                                hideLoading();

                                // A non-null error shows its code and message in the toast, and a
                                // null error gets a generic failure message.
                                if(error != null){
                                    String text = "errorCode:"+error.getError_code()+",errorMsg:"+error.getError_msg();
                                    ToastUtils.showShort("errorCode:"+error.getError_code()+",errorMsg:"+error.getError_msg());

                                }else{
                                    ToastUtils.showShort("识别失败");
                                }
                            }
                        });
            }
        });
    }
    /**
     * Inserts an IdentifyRecord of type 2, stamped with the current time, on an IO thread. The
     * callback fires on success and on failure, so recognition goes on even when the insert fails;
     * a null callback is skipped.
     */
    private void saveRecognitionRecord(Consumer callback) {


        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {

            @Override
            public Boolean doInBackground() {
                IdentifyRecord recordItem = new IdentifyRecord();
                recordItem.setType(2);
                recordItem.setRecordTime(TimeUtils.getNowMills());
                HistoryManager.getInstance().getRecordDao().insert(recordItem);
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                super.onFail(t);
                if (callback != null) {
                    callback.accept(null);
                }
            }

            @Override
            public void onSuccess(Boolean result) {
                if (callback != null) {
                    callback.accept(null);
                }
            }
        });
    }
    /**
     * Same lazy creation and guards as showLoading: the tips dialog is created once and not shown
     * twice.
     */
    private void showStoragePermissionTips() {
        if (permissionTipsDialog == null) {
            permissionTipsDialog = new StoragePermissionDialog(new DelegatingCloseable(this));
        }

        if (!getSupportFragmentManager().isDestroyed()) {
            //使用isAdded()方法检查
            if(!permissionTipsDialog.isAdded()){
                permissionTipsDialog.show(getSupportFragmentManager(), "storagePermissionTips");
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 4000 carries the picked image Uri in data. On RESULT_OK the Uri is resolved to a path
        // and loaded into the crop view; any other result resumes the preview.
        if (requestCode == 4000) {
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String photoFilePath = getRealPathFromUri(uri);
                cropView.setFilePath(photoFilePath);
                showCropPage();

            } else {
                cameraView.getCameraControl().resume();
            }
        }
        else if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    ImagePicker.getInstance().pickImage(ActionHandler.this);
                }
            }else {
                if (PermissionUtils.isGranted(PermissionConstants.STORAGE)) {//相册读取权限
                    ImagePicker.getInstance().pickImage(ActionHandler.this);
                }
            }
        }
        else if (requestCode == 30001) {//打开相机权限
            if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
                if (cameraView != null && cameraView.getCameraControl() != null) {
                    cameraView.getCameraControl().start();
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the preview rotation so it follows the new configuration.
        updateOrientation(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels work queued through TaskScheduler when the activity is destroyed.
        releaseResources();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check covers lifecycle calls that arrive before findViews has filled
        // cameraView.
        if(cameraView != null){
            cameraView.stop();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starts the camera view each time the activity becomes visible, if the view has been
        // found.
        if(cameraView != null){
            cameraView.start();
        }
    }
}
