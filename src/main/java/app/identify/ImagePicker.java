/*
 * Drives photo capture and gallery selection for an activity or a fragment. It checks or requests
 * the camera or image-read permission through PermissionUtils, then launches the camera with
 * request code 4001 or the picker with 4000. When a denial comes without a rationale, it sends the
 * user to system settings instead. captureImage records its target in tempFile, which the shared
 * singleton keeps until compressAndPreview compresses it into the app's tmpImg directory and opens
 * CartoonChangeActivity with the compressed path. That means captureImage or setTempFile must run
 * before compressAndPreview. showRationale is captured before each permission request and read
 * back in the denial callbacks.
 */
package app.identify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;

import app.util4.ImageCompressor;
import com.landerex.identify.ui.cartoon.activity.CartoonChangeActivity;

/**
 * 图片选择器 - 统一处理相机拍摄和相册选择
 */
public class ImagePicker {

    public static ImagePicker getInstance() {
        return ImagePicker.PickerHolder.getInstance();
    }

    public static class PickerHolder {
        private static ImagePicker INSTANCE = new ImagePicker();

        private PickerHolder() {
        }

        public static ImagePicker getInstance() {
            return PickerHolder.INSTANCE;
        }
    }

    private ImagePicker() {
        // 私有构造函数，单例模式
    }

    /**
     * Set by captureImage or setTempFile and read by compressAndPreview, which does nothing while
     * it is null. Because the instance is shared, a later capture replaces the file an earlier
     * flow was waiting on.
     */
    private File tempFile;
    /**
     * Holds the shouldShowRequestPermissionRationale answer taken just before the latest request,
     * for either the camera or gallery flow. The denial callbacks open settings only when it is
     * false.
     */
    private boolean showRationale;

    public boolean isShowRationale() {
        return showRationale;
    }

    /**
     * 请求相机权限并拍摄照片
     * @param activity Activity实例
     */
    public void requestCamera(Activity activity) {
        // 检查相机权限
        if (PermissionUtils.isGranted(PermissionConstants.CAMERA)) {
            captureImage(activity);
        } else {
            // Read before the request is shown, so the value reflects the state prior to this
            // prompt rather than after the user answers it.
            showRationale = false;
            // 如果被拒过，第一次shouldShowRequestPermissionRationale返回true并且再次拒绝shouldShowRequestPermissionRationale返回false
            // 从来没有拒绝过，shouldShowRequestPermissionRationale返回false
            showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);

            PermissionUtils.permission(PermissionConstants.CAMERA).callback(new PermissionUtils.FullCallback() {
                @Override
                public void onGranted(@NonNull List<String> grantedList) {
                    ImagePicker.this.captureImage(activity);
                }

                @Override
                public void onDenied(@NonNull List<String> deniedList, @NonNull List<String> list) {
                    // The first list holds permissions PermissionUtils reports as denied forever.
                    // A user who chose never to be asked again gives a false rationale and a
                    // non-empty list, so settings open with request code 30001. An ordinary first
                    // refusal leaves that list empty, so nothing happens.
                    if (deniedList.size() > 0 && !ImagePicker.this.isShowRationale()) {
                        PermissionHelper permissionHelper = PermissionHelper.getInstance();
                        permissionHelper.openSettingsForResult(activity, 30001);
                    }
                }
            }).request();
        }
    }

    /**
     * 压缩临时图片并展示
     *
     * @param activity      Activity实例
     * @param isFromHistory 是否历史记录
     */
    public void compressAndPreview(Activity activity, boolean isFromHistory) {
        // 使用内部存储目录
        String fileDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";

        // Same tmpImg folder under internal storage that captureImage writes to, so the compressed
        // copy sits beside the original.
        if (!FileUtils.isFileExists(fileDir)) {
            FileUtils.createOrExistsDir(fileDir);
        }

        // With no temp file there is no compression, no callback and no toast.
        if (tempFile != null) {
            // 使用ImageCompressor进行压缩
            ImageCompressor.compress(activity, tempFile, fileDir,
                    new ImageCompressor.CompressCallback() {
                        @Override
                        public void onSuccess(File compressedFile) {
                            // A null compressed file is ignored silently: no navigation and no
                            // message.
                            if (compressedFile != null) {
                                Intent intent = new Intent(activity, CartoonChangeActivity.class);
                                intent.putExtra("filePath", compressedFile.getAbsolutePath());
                                intent.putExtra("isFromHistory", isFromHistory);
                                activity.startActivity(intent);
                                // Finishing the caller means pressing back from the preview skips
                                // this screen.
                                activity.finish();
                            }
                        }

                        @Override
                        public void error(Throwable e) {
                            // On failure the caller stays open and tempFile is left unchanged.
                            ToastUtils.showShort("图片压缩失败");
                        }
                    }, null);
        }
    }

    /**
     * 获取临时文件
     * @return 临时文件
     */
    public File getTempFile() {
        return tempFile;
    }

    /**
     * 设置临时文件
     * @param tempFile 临时文件
     */
    public void setTempFile(File tempFile) {
        this.tempFile = tempFile;
    }

    /**
     * 从相册选择照片
     * @param activity Activity实例
     */
    public void pickImage(Activity activity) {
        Intent intent = createPickIntent();
        // The picked image's Uri arrives in the activity's onActivityResult under request code
        // 4000; it is not stored in tempFile, so the caller must handle it.
        activity.startActivityForResult(intent, 4000);
    }

    /**
     * 拍摄照片
     * @param activity Activity实例
     */
    public void captureImage(Activity activity) {
        // If the files directory is unavailable, nothing is launched and no result will arrive.
        if (activity.getFilesDir() != null) {
            String tempDir = activity.getFilesDir().getAbsolutePath() + "/tmpImg";
            if (!FileUtils.isDir(tempDir)) {
                FileUtils.createOrExistsDir(tempDir);
            }
            // The current time in milliseconds makes each capture name distinct from earlier ones.
            String filePath = tempDir + "/" + System.currentTimeMillis() + ".jpg";
            tempFile = FileUtils.getFileByPath(filePath);
            Uri data;
            if (Build.VERSION.SDK_INT >= 24) {
                String auth = activity.getPackageName() + ".fileprovider";
                data = FileProvider.getUriForFile(activity, auth, tempFile);
            } else {
                data = Uri.fromFile(tempFile);
            }
            Intent captureIntent = IntentUtils.getCaptureIntent(data);
            // The camera app writes the full-size image into tempFile; the result comes back under
            // request code 4001.
            activity.startActivityForResult(captureIntent, 4001);
        }
    }

    /**
     * 从Fragment中调用，从相册选择照片
     * @param fragment Fragment实例
     */
    public void pickImageFromFragment(Fragment fragment) {
        Intent intent = createPickIntent();
        // Here the result is delivered to the fragment's onActivityResult rather than its
        // activity's.
        fragment.startActivityForResult(intent, 4000);
    }

    /**
     * 请求相册权限
     * @param activity Activity实例
     * @param fragment Fragment实例
     */
    public void requestGalleryPermission(Activity activity, Fragment fragment) {
        String[] permission = null;
        // Android 13 and later use READ_MEDIA_IMAGES; older versions request the storage group and
        // take the rationale from READ_EXTERNAL_STORAGE. An activity is preferred when both are
        // given. If both are null, showRationale keeps its earlier value and no picker opens.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = new String[]{Manifest.permission.READ_MEDIA_IMAGES};

            if (activity != null) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            } else if (fragment != null) {
                showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
            }
        } else {
            permission = PermissionConstants.getPermissions(PermissionConstants.STORAGE);

            if (activity != null) {
                showRationale = activity.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            } else if (fragment != null) {
                showRationale = fragment.shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }

        // 检查存储权限
        if (permission != null && permission.length > 0) {
            if (PermissionUtils.isGranted(permission)) {
                if (activity != null) {
                    pickImage(activity);
                } else if (fragment != null) {
                    pickImageFromFragment(fragment);
                }
            } else {
                PermissionUtils.permission(permission).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull List<String> permissionsGranted) {
                        if (activity != null) {
                ImagePicker.this.pickImage(activity);
                        } else if (fragment != null) {
                            ImagePicker.this.pickImageFromFragment(fragment);
                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                        // Same settings rule as the camera flow, with request code 3000. It goes
                        // through the activity or the fragment so the result returns to whichever
                        // one started the request.
                        if (permissionsDeniedForever.size() > 0 && !ImagePicker.this.isShowRationale()) {
                            if (activity != null) {
                                PermissionHelper permissionHelper = PermissionHelper.getInstance();
                                permissionHelper.openSettingsForResult(activity, 3000);
                            } else if (fragment != null) {
                PermissionHelper permissionHelper = PermissionHelper.getInstance();
                                permissionHelper.openSettingsForResult(fragment, 3000);
                            }
                        }
                    }
                }).request();
            }
        }
    }

    @NonNull
    private Intent createPickIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        return intent;
    }

}
