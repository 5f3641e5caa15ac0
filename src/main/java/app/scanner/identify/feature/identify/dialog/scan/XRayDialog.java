/*
 * An information dialog with a "know" text and a close icon. Both go through dismissDialog, which
 * notifies the optional close callback and then dismisses the dialog. A back press also closes it,
 * because isBackKeyIgnored returns false. That path skips dismissDialog, so close is not called.
 */
package app.scanner.identify.feature.identify.dialog.scan;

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

public class XRayDialog extends BaseDialogFragment {

    private TextView tvKnow;
    private ImageView ivClose;
    private XRayDialogCallback mCallback;

    @Override
    public boolean isBackKeyIgnored() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_x_ray;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
    }

    private void initViews() {
        tvKnow = contentView.findViewById(R.id.tv_know);
        ivClose = contentView.findViewById(R.id.iv_close);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvKnow, () -> onKnowClick());
        QfqFunctionUtil.setClickEvent(ivClose, () -> onCloseClick());
    }

    private void onCloseClick() {
        dismissDialog();
    }

    private void onKnowClick() {
        dismissDialog();
    }

    /**
     * The single exit path makes both buttons behave the same. The callback runs before dismiss,
     * while the fragment is still attached.
     */
    private void dismissDialog() {
        if (mCallback != null) {
            mCallback.close();
        }
        dismiss();
    }

    public interface XRayDialogCallback {
        void close();
    }

    /**
     * The field is read at click time, so it can be set before or after show. It is not saved, so
     * a recreated dialog has no callback.
     */
    public void setCallback(XRayDialogCallback callback) {
        mCallback = callback;
    }

}
