/*
 * Shows the QR bitmap and caption handed over by CreateQrCodeActivity, and saves a snapshot of the
 * content layout to the photo album. initPage reads "content" from the Intent, then reads and
 * removes "qrCodeImg" from SharedStore, so a second read finds nothing. Saving goes through
 * requestStoragePermission. Already-granted permissions save directly; otherwise a runtime request
 * follows. A permanent denial without a rationale opens the settings page with request code 3000,
 * and onActivityResult rechecks the permission before saving. The saved flag stops repeat saves
 * after one success.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.mfjt9.qrcode;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.util.List;
import java.util.Objects;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.identify.PermissionHelper;

import app.util4.SharedStore;

import vch.qqf.common.utils.QfqFunctionUtil;

public class QrCodePreviewActivity extends BaseActivity2 {
    private ImageView backButton;
    private ImageView qrImage;
    private TextView contentText;
    private TextView saveButton;
    private LinearLayout contentLayout;

    private Bitmap previewBitmap;
    private String qrContent;
    /**
     * Becomes true only after an album save returns a file. Later taps then show the already-saved
     * toast instead of writing another copy.
     */
    private boolean saved = false;
    /**
     * Captured before the permission request starts. After a denial, settings are opened only when
     * this is false and some permission is denied forever.
     */
    private boolean showRationale;

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        qrImage = findViewById(R.id.iv_qr_code);
        contentText = findViewById(R.id.tv_content);
        saveButton = findViewById(R.id.tv_save);
        contentLayout = findViewById(R.id.ll_content);
    }

    /**
     * A null bitmap leaves the image view as the layout defines it. A null or empty caption is
     * shown as an empty string.
     */
    private void showPreview() {
        if (Objects.nonNull(previewBitmap)) {
            qrImage.setImageBitmap(previewBitmap);
        }
        if (StringUtils.isEmpty(qrContent)) {
            contentText.setText("");
        } else {
            contentText.setText(qrContent);
        }
    }

    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(backButton, this::onBackClick);
        QfqFunctionUtil.setClickEvent(saveButton, this::onSaveClick);
    }

    private void onBackClick() {
        finish();
    }

    private void onSaveClick() {
        if (saved) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_saved));
            return;
        }
        requestStoragePermission();
    }

    /**
     * From Android 13 (TIRAMISU), image access uses READ_MEDIA_IMAGES instead of the storage
     * group, so both the permission set and the rationale check depend on the API level. A null or
     * empty permission array does nothing, with no toast.
     */
    private void requestStoragePermission() {
        String[] permissions;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            showRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (permissions != null && permissions.length > 0) {
            if (PermissionUtils.isGranted(permissions)) {
                saveToAlbum();
            } else {
                PermissionUtils
                        .permission(permissions)
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(@NonNull List<String> permissionsGranted) {
                                saveToAlbum();
                            }

                            @Override
                            public void onDenied(@NonNull List<String> permissionsDeniedForever, @NonNull List<String> permissionsDenied) {
                                // Permanently denied: send the user to the settings page, the result arrives in onActivityResult
                                if (permissionsDeniedForever.size() > 0 && !showRationale) {
                                    // The request code 3000 must match the one checked in
                                    // onActivityResult.
                                    PermissionHelper.getInstance().openSettingsForResult(QrCodePreviewActivity.this, 3000);
                                }
                            }
                        })
                        .request();
            }
        }
    }

    private void saveToAlbum() {
        // Renders contentLayout into a bitmap instead of saving previewBitmap, so the JPEG holds
        // what the layout shows. A null render does nothing at all. A null file from save2Album
        // shows the failure toast and leaves saved false, so the user can tap again.
        Bitmap bitmap = ImageUtils.view2Bitmap(contentLayout);
        if (Objects.nonNull(bitmap)) {
            File file = ImageUtils.save2Album(bitmap, "scan", Bitmap.CompressFormat.JPEG);
            boolean result = false;
            if (Objects.nonNull(file)) {
                result = true;
            }
            if (result) {
                saved = true;
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_success));
            } else {
                ToastUtils.showShort(getResources().getString(R.string.pub_identify_save_fail));
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the settings page are handled. The permission is checked again, with
        // no new request, because the user may come back without granting it.
        if (requestCode == 3000) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES)) {
                    saveToAlbum();
                }
            } else {
                if (PermissionUtils.isGranted(PermissionConstants.getPermissions(PermissionConstants.STORAGE))) {
                    saveToAlbum();
                }
            }
        }
    }

    @Override
    public void initPage(@Nullable Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 23) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        if (getIntent() != null) {
            qrContent = getIntent().getStringExtra("content");
        }
        // The bitmap is removed right after reading, so SharedStore no longer holds it once this
        // page owns it.
        Object obj = SharedStore.getInstance().get("qrCodeImg");
        SharedStore.getInstance().remove("qrCodeImg");
        if (obj instanceof Bitmap) {
            previewBitmap = (Bitmap) obj;
        }
        findViews();
        bindClickEvents();
        showPreview();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_qr_code_preview;
    }

    @Override
    public int getThemeColor() {
        return getResources().getColor(R.color.pub_identify_fff5f5fb);
    }
}
