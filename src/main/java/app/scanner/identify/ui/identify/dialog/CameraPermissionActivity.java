/*
 * Shows a dialog-style screen that asks for camera permission for the recognition type passed in
 * the launching intent, and hands that type back once access is obtained. initPage reads the
 * IDENTIFY_TYPE extra, closes at once if it is missing, and otherwise wires the close and
 * operation taps. The operation tap records the rationale flag and then requests the CAMERA group.
 * A grant returns result 5001. A permanent denial while no rationale is due opens the settings
 * screen, and onActivityResult checks the permission again when the user comes back; any other
 * denial simply closes.
 */
package app.scanner.identify.ui.identify.dialog;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.PermissionUtils;

import java.util.List;

import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseActivity2;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import app.identify.PermissionHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CameraPermissionActivity extends BaseActivity2 {
    private ImageView ivClose;
    private TextView tvOperation;

    /**
     * -1 means no type was passed; initPage closes the screen in that case, so the click handlers
     * only ever run with a real type.
     */
    private int identifyType = -1;
    private boolean shouldShowRationale;

    public CameraPermissionActivity() {
        shouldShowRationale = false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_dialog_permission_tip;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        if (getIntent() != null) {
            identifyType = getIntent().getIntExtra("IDENTIFY_TYPE", -1);
        }

        if (identifyType == -1) {
            finish();
            return;
        }
        findViews();
        bindClickListeners();
    }

    @Override
    public int getThemeResId() {
        return 0;
    }

    private void findViews() {
        ivClose = (ImageView) findViewById(R.id.iv_close);
        tvOperation = (TextView) findViewById(R.id.tv_operation);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, this::onCloseClick);
        QfqFunctionUtil.setClickEvent(tvOperation, this::requestCameraPermission);
    }

    private void onCloseClick() {
        finish();
    }

    private void requestCameraPermission() {
        // Read before request() is called, so onDenied sees the value from before this prompt; a
        // false value combined with a permanent denial is what sends the user to settings rather
        // than closing.
        shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
        String logMessage = "isNeverRequestPermission--->" + shouldShowRationale;
        PermissionUtils.permissionGroup("CAMERA")
                .callback(new PermissionUtils.FullCallback() {
                    @Override
                    public void onGranted(@NonNull @NonNull2 List<String> permissionsGranted) {
                        returnResult();
                        finish();
                    }

                    @Override
                    public void onDenied(@NonNull @NonNull2 List<String> permissionsDeniedForever, @NonNull @NonNull2 List<String> permissionsDenied) {
                        // Denied for good: send the user to the settings screen (request code 30001).
                        if (permissionsDeniedForever.size() > 0 && !shouldShowRationale) {
                            PermissionHelper.getInstance().openSettingsForResult(CameraPermissionActivity.this, 30001);
                        } else {
                            finish();
                        }
                    }
                }).request();
    }

    /**
     * Returns result code 5001, with "typeId" carrying the type read in initPage, so the caller
     * knows which recognition to continue; both the grant callback and the return from settings
     * use it.
     */
    private void returnResult() {
        Intent extra = new Intent();
        extra.putExtra("typeId", identifyType);
        this.setResult(5001, extra);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @Nullable2 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings round trip started in onDenied is handled here; the dialog closes
        // either way, and the 5001 result is set only if CAMERA is now granted.
        if (requestCode == 30001) {
            boolean permission = PermissionUtils.isGranted("CAMERA");
            if (permission) {
                returnResult();
            }
            finish();
        }
    }


}
