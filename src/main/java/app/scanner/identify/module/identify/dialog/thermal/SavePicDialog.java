/*
 * Asks the user to confirm saving a picture and makes sure image storage permission is granted
 * before reporting the save to an optional SaveResultListener. The save button goes straight to
 * onSaveConfirmed when permission is already held; otherwise it requests the permission through
 * PermissionUtils. A grant confirms the save, a permanent denial opens the system settings under
 * request code 3000, and any other denial just dismisses. Returning from settings re-checks the
 * permission and confirms the save only if it is now granted.
 */
package app.scanner.identify.module.identify.dialog.thermal;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import app.identify.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 保存图片弹框
 */
public class SavePicDialog extends BaseDialogFragment {
    private TextView saveButton;
    private TextView cancelButton;

    private SaveResultListener listener;

    private void onSaveClick() {
        if (hasStoragePermission()) {
            onSaveConfirmed();
        } else {
            requestStoragePermission();
        }
    }

    /**
     * Every successful path ends here: notify the listener if one is set, then dismiss.
     */
    private void onSaveConfirmed() {
        if (listener != null) {
            listener.onSaved();
        }
        dismiss();
    }

    private boolean hasStoragePermission() {
        // On Android 13 (API 33) and later the READ_MEDIA_IMAGES permission is checked; older
        // versions check the whole STORAGE group.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ?
                PermissionUtils.isGranted(Manifest.permission.READ_MEDIA_IMAGES) : PermissionUtils.isGranted(PermissionConstants.STORAGE);
    }

    private void requestStoragePermission() {
        String[] permissions;
        final boolean needRationale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
            // The rationale flag is read before the request is made. It is false both on a first
            // request and after the user chose not to be asked again, and onDenied combines it
            // with the denied-forever list to choose the settings route.
            needRationale = shouldShowRequestPermissionRationale(Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            permissions = PermissionConstants.getPermissions(PermissionConstants.STORAGE);
            needRationale = shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        PermissionUtils.permission(permissions)
                .callback(new PermissionUtils.FullCallback() {

                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        onSaveConfirmed();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        // Settings open only when some permission is denied forever and no
                        // rationale was showable before the request; any other denial closes the
                        // dialog without notifying the listener.
                        if (permissionsDeniedForever != null && permissionsDeniedForever.size() > 0 && !needRationale) {  // 权限被永久拒绝
                            PermissionHelper.getInstance().openSettingsForResult(SavePicDialog.this, 3000);
                        } else {
                            dismiss();
                        }
                    }
                })
                .request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3000) {//权限设置页面返回
            // If the user comes back without granting, the dialog stays open so the save can be
            // tried again.
            if (hasStoragePermission()) {
                onSaveConfirmed();
            }
        }
    }

    private void onCancelClick() {
        dismiss();
    }

    private void findViews() {
        saveButton = contentView.findViewById(R.id.tv_save);
        cancelButton = contentView.findViewById(R.id.tv_cancel);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(saveButton, () -> onSaveClick());
        QfqFunctionUtil.setClickEvent(cancelButton, () -> onCancelClick());
    }

    private void initData() {
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_save_pic;
    }

    public void setListener(SaveResultListener listener) {
        this.listener = listener;
    }

    public interface SaveResultListener {
        void onSaved();
    }
}
