/*
 * Shows a cartoonized image and its original, both loaded from file paths passed in the launching
 * intent, and lets the user press and hold to see the original in place of the cartoon. initPage
 * reads the extras, findViews snapshots both layouts into ConstraintSets, setListeners wires the
 * buttons and the touch area, and updateResultView loads the bitmaps and, for a fresh result,
 * stores a history entry. The download button checks the storage or media-image permission, then
 * writes the cartoon bitmap to the album on an IO thread. onActivityResult sends camera, gallery
 * and settings-page returns on to ImagePicker or back into saveToAlbum. One loading dialog is
 * shared by the album save and the history save.
 */
package com.landerex.identify.ui.cartoon.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;

import java.util.List;

import com.example.app.ui.base.BaseActivity2;
import com.ixletra.goldmeasure.R;
import app.identify.main.ui.feature.dialog.PicSelectDialogFragment;
import com.app.main.module.main.dialog.loading.LoadingDialog;

import event.MessageEvent;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import org.greenrobot.eventbus.EventBus;

import app.cartoon.history.CartoonHistory;

import app.identify.HistoryManager;
import app.identify.ImagePicker;
import app.identify.PermissionHelper;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 卡通化结果页：展示原图与卡通图，按住对比区域可查看原图，并可保存卡通图到相册。
 */
public class AiCartoonResultActivity extends BaseActivity2 {

    /**
     * Cloned from parentLayout in findViews; updateResultView edits it only to push the back
     * button below the status bar.
     */
    private ConstraintLayout parentLayout;
    private ConstraintSet parentConstraints;
    /**
     * Cloned from contentLayout; the touch listener flips the visibility of the two images in this
     * set and applies it.
     */
    private ConstraintLayout contentLayout;
    private ConstraintSet contentConstraints;
    private ImageView backImage;
    private ImageView originalImage;
    private ImageView cartoonImage;
    /**
     * Decoded once in updateResultView and later read on an IO thread by saveToAlbum; null blocks
     * both the history save and a successful album save.
     */
    private Bitmap cartoonBitmap;
    private LinearLayout contrastLayout;
    private LinearLayout downloadLayout;
    private TextView againButton;
    private String originalFilePath;
    private String cartoonFilePath;
    private LoadingDialog loadingDialog;
    /**
     * Created on first use and reused, so each later tap shows the same dialog instance.
     */
    private PicSelectDialogFragment picTipDialog;
    /**
     * Recorded before the permission request so that onDenied can compare against the rationale
     * state from before the system dialog.
     */
    private boolean showRationale;
    /**
     * From the "isHistory" extra, false by default; it picks the label of the again button,
     * whether a history entry is written, and whether that button opens a picker or the camera
     * directly.
     */
    private boolean isHistory;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_ai_cartoon_result;
    }

    @Override
    public boolean isPaddingEnabled() {
        return false;
    }

    @Override
    public boolean hasTransitionAnimation() {
        return true;
    }

    @Override
    public int getThemeColor() {
        return 0;
    }

    /**
     * Extras must be read before updateResultView uses them, and findViews must run before
     * setListeners because the listeners use the views and cloned sets; with no intent both paths
     * stay null and no image is loaded.
     */
    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            cartoonFilePath = getIntent().getStringExtra("cartoonFilePath");
            originalFilePath = getIntent().getStringExtra("originalFilePath");
            isHistory = getIntent().getBooleanExtra("isHistory", false);
        }

        findViews();
        setListeners();
        updateResultView();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 拍照返回
        if (requestCode == 4001) {
            if (resultCode == RESULT_OK) {
                // The history flag is passed on so the next preview keeps the same mode.
                ImagePicker.getInstance().compressAndPreview(this, isHistory);
            }
        // 相机权限设置页返回
        } else if (requestCode == 30001) {
            // After returning from the settings page, capture starts again only if the camera is
            // now granted; otherwise nothing happens.
            if (PermissionUtils.isGranted("CAMERA")) {
                ImagePicker.getInstance().captureImage(this);
            }
        // 相册选图返回
        } else if (requestCode == 4000) {
            if (resultCode == RESULT_OK && data != null) {
                Uri uri = data.getData();
                uri.getPath();
                // The picked file is handed to ImagePicker before compressAndPreview is called on
                // it.
                ImagePicker.getInstance().setTempFile(UriUtils.uri2File(uri));
                ImagePicker.getInstance().compressAndPreview(this, isHistory);
            }

        // 相册权限设置页返回
        } else if (requestCode == 3000) {
            // API 33 and up check READ_MEDIA_IMAGES, lower levels the STORAGE group, the same
            // split that requestStoragePermission uses.
            if (Build.VERSION.SDK_INT >= 33) {//适配最新版本
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    ImagePicker.getInstance().pickImage(this);
                }
            }
        // 保存权限设置页返回
        } else if (requestCode == 3001) {
            // 3001 is the code requestStoragePermission passes to openSettingsForResult, so
            // granting in settings retries the save right away.
            if (Build.VERSION.SDK_INT >= 33) {//适配最新版本
                if (PermissionUtils.isGranted("android.permission.READ_MEDIA_IMAGES")) {
                    saveToAlbum();
                }
            } else {
                if (PermissionUtils.isGranted("STORAGE")) {
                    saveToAlbum();
                }
            }
        }
    }

    private void findViews() {
        parentLayout = findViewById(R.id.cl_parent);
        backImage = findViewById(R.id.iv_back);
        originalImage = findViewById(R.id.iv_original);
        cartoonImage = findViewById(R.id.iv_cartoon);
        contrastLayout = findViewById(R.id.ll_contrast);
        downloadLayout = findViewById(R.id.ll_download);
        againButton = findViewById(R.id.tv_again);
        contentLayout = findViewById(R.id.cl_content);

        // applyTo later replays every constraint held in this snapshot, not only the visibility
        // values changed in the listener.
        contentConstraints = new ConstraintSet();
        contentConstraints.clone(contentLayout);

        parentConstraints = new ConstraintSet();
        parentConstraints.clone(parentLayout);
    }

    private void setListeners() {
        QfqFunctionUtil.setClickEvent(backImage, this::onBackClick);
        QfqFunctionUtil.setClickEvent(againButton, this::onAgainClick);
        QfqFunctionUtil.setClickEvent(downloadLayout, this::requestStoragePermission);
        TouchUtils.setOnTouchListener(contrastLayout, new TouchUtils.OnTouchUtilsListener() {

            @Override
            public boolean onDown(View view, int width, int height, MotionEvent event) {
                // Returning true consumes the press, so the matching onStop arrives when the
                // finger lifts.
                contentConstraints.setVisibility(originalImage.getId(), View.VISIBLE);
                contentConstraints.setVisibility(cartoonImage.getId(), View.INVISIBLE);
                contentConstraints.applyTo(contentLayout);
                return true;
            }

            @Override
            public boolean onMove(View view, int width, int height, int x, int y, int oldX, int oldY, int offsetX, MotionEvent event) {
                // Finger movement is ignored; the original stays visible until release.
                return false;
            }

            @Override
            public boolean onStop(View view, int width, int height, int x, int y, int oldX, int oldY, int offsetX, MotionEvent event) {
                contentConstraints.setVisibility(originalImage.getId(), View.INVISIBLE);
                contentConstraints.setVisibility(cartoonImage.getId(), View.VISIBLE);
                contentConstraints.applyTo(contentLayout);
                return true;
            }
        });
    }

    private void onBackClick() {
        finish();
    }

    /**
     * In history mode the user chooses camera or gallery; otherwise a statistics event is sent and
     * the camera is requested directly.
     */
    private void onAgainClick() {
        if (isHistory) {
            showSelectPicTip();
        } else {
            //点击之后通过拍照进入
            QfqStatistics.create("scan_result_function")
                    .params("use_function_category", "动漫化")
                    .params("animation_result_desc", "continue2")
                    .send();
            ImagePicker.getInstance().requestCamera(this);
        }
    }

    private void updateResultView() {
        if (isHistory) {
            againButton.setText(getResources().getString(R.string.pub_identify_take_photo_again));
        } else {
            againButton.setText(getResources().getString(R.string.pub_identify_play_again));
        }
        // The top margin equals the status bar height, so the back button is not drawn under the
        // bar.
        parentConstraints.setMargin(backImage.getId(), ConstraintSet.TOP, BarUtils.getStatusBarHeight());
        parentConstraints.applyTo(parentLayout);

        // An empty path skips loading; a failed decode leaves the image blank and cartoonBitmap
        // null.
        if (!StringUtils.isEmpty(cartoonFilePath)) {
            cartoonBitmap = ImageUtils.getBitmap(cartoonFilePath);
            if (cartoonBitmap != null) {
                cartoonImage.setImageBitmap(cartoonBitmap);
            }
        }
        if (!StringUtils.isEmpty(originalFilePath)) {
            Bitmap bitmap = ImageUtils.getBitmap(originalFilePath);
            if (bitmap != null) {
                originalImage.setImageBitmap(bitmap);
            }
        }
        // 仅拍照卡通化，需要保存。
        if (cartoonBitmap != null && !isHistory) {
            saveHistory();
        }
    }

    /**
     * The dialog is shown only while the fragment manager is alive and the dialog is not already
     * added, which stops repeated taps from showing it twice.
     */
    private void showSelectPicTip() {
        if (picTipDialog == null) {
            picTipDialog = new PicSelectDialogFragment();
            picTipDialog.setListener(new PicSelectDialogFragment.PicSelectListener() {
                @Override
                public void select(int type) {
                    // 1：拍照，2：相册
                    if (type == 1) {
                        ImagePicker.getInstance().requestCamera(AiCartoonResultActivity.this);
                    } else if (type == 2) {
                        ImagePicker.getInstance().requestGalleryPermission(AiCartoonResultActivity.this, null);
                    }
                }
            });
        }

        if (!getSupportFragmentManager().isDestroyed() && !picTipDialog.isAdded()) {
            picTipDialog.show(getSupportFragmentManager(), "selectPicTip");
        }
    }

    /**
     * Picks the permission set by API level, saves at once if it is granted, and otherwise
     * requests it. On denial it opens settings (code 3001) only when some permission is denied
     * forever and no rationale was showable before the request. For example, after an earlier
     * "don't ask again", rationale is false and the denial is permanent, so settings opens.
     */
    private void requestStoragePermission() {
        String[] permissions;

        if (Build.VERSION.SDK_INT >= 33) {//适配最新版本
            permissions = new String[]{"android.permission.READ_MEDIA_IMAGES"};
            showRationale = shouldShowRequestPermissionRationale("android.permission.READ_MEDIA_IMAGES");
        } else {
            permissions = PermissionConstants.getPermissions("STORAGE");
            showRationale = shouldShowRequestPermissionRationale("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        // A null or empty permission list leaves the button with no effect.
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveToAlbum();
            } else {
                PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        saveToAlbum();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        // A plain denial, with nothing denied forever, ends here without further
                        // prompting.
                        if (!(permissionsDeniedForever.size() > 0)) {
                            return;
                        }
                        // If a rationale was showable before the request, the permanent denial
                        // came from this very dialog, so settings is not opened on that first
                        // refusal.
                        if (showRationale) {
                            return;
                        }
                        PermissionHelper.getInstance().openSettingsForResult(AiCartoonResultActivity.this, 3001);
                    }
                }).request();
            }
        }
    }

    /**
     * Shows loading, writes the bitmap on an IO thread, then on the main thread closes the dialog
     * and shows a success or failure toast.
     */
    private void saveToAlbum() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                if (cartoonBitmap == null) {
                    return false;
                }
                // Saved as JPEG under the album name "scan"; any non-null result counts as
                // success.
                return ImageUtils.save2Album(cartoonBitmap, "scan", Bitmap.CompressFormat.JPEG) != null;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                dismissLoading();

                if (aBoolean != null && aBoolean) {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
                } else {
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
                }
            }
        });
    }

    /**
     * Writes a record only when both paths are present; insertOrReplace is used, so saving a
     * record with the same key replaces the old one instead of failing. Any exception returns
     * false, so no refresh event is posted.
     */
    private void saveHistory() {
        showLoading();
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                try {
                    if (!StringUtils.isEmpty(cartoonFilePath) && !StringUtils.isEmpty(originalFilePath)) {
                        CartoonHistory cartoonHistory = new CartoonHistory();
                        cartoonHistory.setCartoonFilePath(cartoonFilePath);
                        cartoonHistory.setOriginalFilePath(originalFilePath);
                        // The save time is stored in epoch milliseconds from the device clock.
                        cartoonHistory.setSaveTime(System.currentTimeMillis());
                        HistoryManager.getInstance().getTaskDao().insertOrReplace(cartoonHistory);
                        return true;
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                    return false;
                }
                return false;
            }

            @Override
            public void onSuccess(Boolean aBoolean) {
                dismissLoading();
                if (aBoolean) {
                    // The event tells any registered history screen to reload its list.
                    EventBus.getDefault().post(new MessageEvent("REFRESH_AI_CARTOON_HISTORY", null));
                }
            }
        });
    }

    /**
     * The dialog is created on first use; the isAdded check keeps it from being added twice when
     * both background tasks call this method.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    /**
     * Does nothing when the dialog was never created or is not currently shown.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }
}
