/*
 * Asks for camera access before a QR scan starts. Tapping the allow text requests the permission
 * through PermissionUtils, and a grant starts the scan through IdentifyManager and closes the
 * dialog. A permanent denial with no rationale due opens the settings screen with request code
 * 30001. On return, onActivityResult checks the permission again, starts the scan only if it is
 * now granted, and closes the dialog either way. onStart pins the window to the top of the screen,
 * with a wrapped height and a width just under the screen width.
 */
package app.scanner.identify.feature.identify.dialog.permission;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;

import java.util.List;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;
import app.identify.IdentifyManager;
import app.identify.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionDialog extends BaseDialogFragment {

    private TextView tvNotAllow;
    private TextView tvAllow;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_camera_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setListeners();
        afterViewsBound();
    }

    private void initViews() {
        // contentView comes from BaseDialogFragment and must already be non-null here, because
        // these lookups run right after super.onViewCreated.
        tvNotAllow = contentView.findViewById(R.id.tv_not_allow);
        tvAllow = contentView.findViewById(R.id.tv_allow);
    }

    private void setListeners() {
        // Not allowing just closes the dialog without ever showing the system prompt.
        QfqFunctionUtil.setClickEvent(tvNotAllow, () -> onNotAllowClick());
        QfqFunctionUtil.setClickEvent(tvAllow, () -> requestCameraPermission());
    }

    /**
     * Runs last in onViewCreated and has no body, so any work added here sees both views and their
     * listeners already set.
     */
    private void afterViewsBound() {
    }

    private void onNotAllowClick() {
        dismiss();
    }

    private void requestCameraPermission() {
        // Read before the request so that onDenied uses the state from before this prompt. Android
        // returns false both on a first-ever request and after a "don't ask again" denial.
        final boolean shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        PermissionUtils.permission("CAMERA").callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                // The scan starts before dismiss so the fragment is still attached and getActivity
                // returns its host.
                IdentifyManager.getInstance().startQrScan(getActivity(), true);
                dismiss();
            }

            @Override
            public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                // Denied for good and no rationale to show: send the user to the settings screen
                if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                    // This fragment is the result target, so returning from settings lands in
                    // onActivityResult below with the same code 30001.
                    PermissionHelper.getInstance().openSettingsForResult(CameraPermissionDialog.this, 30001);
                } else {
                    // Denied only this time, or a rationale was due: close without redirecting.
                    dismiss();
                }
            }
        }).request();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes only reach the super call.
        if (requestCode == 30001) {
            if (PermissionUtils.isGranted("CAMERA")) {
                IdentifyManager.getInstance().startQrScan(getActivity(), true);
            }
            // Closes whether or not the user granted the permission in settings.
            dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window lookup needs a dialog, and both guards leave the layout untouched when one is
        // missing.
        if (dialog == null) {
            return;
        }
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow == null) {
            return;
        }
        WindowManager.LayoutParams windowManagerParams = dialogWindow.getAttributes();
        windowManagerParams.gravity = Gravity.TOP;
        windowManagerParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Example: a 1080px screen at density 3 gives 1080 - 96 = 984px.
        windowManagerParams.width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
        dialogWindow.setAttributes(windowManagerParams);
    }
}
