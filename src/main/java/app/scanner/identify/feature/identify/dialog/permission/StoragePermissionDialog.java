/*
 * A dialog with a close icon and an action text. Each one reports to the callback given in the
 * constructor, through close or onConfirm, and then dismisses the dialog.
 */
package app.scanner.identify.feature.identify.dialog.permission;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class StoragePermissionDialog extends BaseDialogFragment {

    private StorageDialogCallback mCallback;
    private ImageView ivClose;
    private TextView tvOperation;

    /**
     * Used when the system recreates the fragment; the callback then stays null and both buttons
     * only dismiss.
     */
    public StoragePermissionDialog() {
    }

    public StoragePermissionDialog(StorageDialogCallback callback) {
        mCallback = callback;
    }

    @Override
    public boolean isBackKeyIgnored() {
        // Returns false so the base class does not ignore the back key. A back press closes the
        // dialog without going through these handlers, so neither callback method runs.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_storage_permission;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
    }

    private void initViews() {
        ivClose = contentView.findViewById(R.id.iv_close);
        tvOperation = contentView.findViewById(R.id.tv_operation);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());

        QfqFunctionUtil.setClickEvent(tvOperation, () -> onOperationClick());
    }

    private void onCloseClick() {
        if (mCallback != null) {
            mCallback.close();
        }
        dismiss();
    }

    /**
     * Notifies the callback before dismiss, while the fragment is still attached.
     */
    private void onOperationClick() {
        if (mCallback != null) {
            mCallback.onConfirm();
        }
        dismiss();
    }

    public interface StorageDialogCallback {
        void close();

        void onConfirm();
    }

}
