/*
 * Shows a message with agree and disagree choices and passes the choice to an optional callback.
 * The caller sets the callback and calls showWithMessage, which stores the text before showing the
 * dialog. refreshContent can then put that text into tvContent during onViewCreated. Either button
 * notifies the callback, if one is set, and then dismisses the dialog.
 */
package app.scanner.identify.feature.identify.dialog.permission;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class CertificationPermissionDialog extends BaseDialogFragment {

    private TextView tvContent;
    private TextView tvDisagree;
    private TextView tvAgree;

    /**
     * Both are plain fields, not arguments or saved state, so a fragment that the system recreates
     * comes back with both null: a blank message and buttons that only dismiss.
     */
    private CertificationDialogCallback mCallback;
    private String content;

    @Override
    public void onCreate(@Nullable @Nullable2 Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Nullable2
    @Override
    public View onCreateView(@NonNull @NonNull2 LayoutInflater inflater, @Nullable @Nullable2 ViewGroup container, @Nullable @Nullable2 Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        refreshContent();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_certification_permission;
    }

    private void initViews() {
        tvContent = contentView.findViewById(R.id.tv_content);
        tvDisagree = contentView.findViewById(R.id.tv_disagree);
        tvAgree = contentView.findViewById(R.id.tv_agree);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvDisagree, () -> onDisagreeClick());
        QfqFunctionUtil.setClickEvent(tvAgree, () -> onAgreeClick());
    }

    private void refreshContent() {
        // A null or empty message shows blank text rather than passing null to setText.
        if (StringUtils.isEmpty(content)) {
            tvContent.setText("");
        } else {
            tvContent.setText(content);
        }
    }

    /**
     * The message must be stored before show, because the view that reads it is built later, in
     * onViewCreated.
     */
    public void showWithMessage(FragmentManager manager, String tag, String msg) {
        content = msg;
        super.show(manager, tag);
    }

    /**
     * The handlers read this field at click time, so it can be set before or after the dialog is
     * shown.
     */
    public void setCallback(CertificationDialogCallback callback) {
        mCallback = callback;
    }

    /**
     * The callback runs before dismiss, while the fragment is still attached.
     */
    private void onAgreeClick() {
        if (mCallback != null) {
            mCallback.onAgree();
        }
        dismiss();
    }

    private void onDisagreeClick() {
        if (mCallback != null) {
            mCallback.onDisagree();
        }
        dismiss();
    }

    public interface CertificationDialogCallback {
        void onDisagree();

        void onAgree();
    }

}
