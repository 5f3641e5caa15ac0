/*
 * Shows a help image and a title for one body part, chosen by a type string. showWithType stores
 * the type before showing the dialog. onViewCreated then calls updateHelpContent, which maps
 * RIGHT_HAND, LEFT_HAND or RIGHT_FOOT to a drawable and a tip string and colours the body-part
 * name red inside the tip. Confirming sends a statistics event when IdentifyManager gives a
 * non-empty position name for the type, then dismisses the dialog.
 */
package app.scanner.identify.feature.identify.dialog.scan;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.StringUtils;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.identify.IdentifyManager;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class HandHelpTipDialog extends BaseDialogFragment {

    private TextView tvTitle;
    private ImageView ivContent;
    private TextView tvOkay;

    private String typeName;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_hand_help_tip;
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindListeners();
        refreshHelp();
    }

    private void initViews() {
        tvTitle = contentView.findViewById(R.id.tv_title);
        ivContent = contentView.findViewById(R.id.iv_content);
        tvOkay = contentView.findViewById(R.id.tv_okay);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(tvOkay, () -> onConfirmClick());
    }

    private void refreshHelp() {
        updateHelpContent();
    }

    private void onConfirmClick() {
        // An empty or null position name skips the event, but the dialog is still dismissed.
        String positionName = IdentifyManager.getInstance().getPositionName(getContext(), typeName);
        if (!StringUtils.isEmpty(positionName)) {
            QfqStatistics.create("scanbone_function")
                    .params("beginscan_function_type", positionName)
                    .params("beginscan_funciton_desc", "quedingBtn")
                    .send();
        }
        dismiss();
    }

    private void updateHelpContent() {
        // -1 means no image. An unknown or empty type leaves both the image and the title as the
        // layout set them.
        int imageResId = -1;
        String tip = null;
        if (!StringUtils.isEmpty(typeName)) {
            // typeName is non-empty inside this guard, so switching on the string cannot throw a
            // NullPointerException.
            switch (typeName) {
                case "RIGHT_HAND":
                    imageResId = R.drawable.pub_identify_4_right_hand;
                    tip = getResources().getString(R.string.pub_identify_right_hand_help_tip);
                    break;
                case "LEFT_HAND":
                    imageResId = R.drawable.pub_identify_4_left_hand;
                    tip = getResources().getString(R.string.pub_identify_left_hand_help_tip);
                    break;
                case "RIGHT_FOOT":
                    imageResId = R.drawable.pub_identify_4_right_foot;
                    tip = getResources().getString(R.string.pub_identify_right_foot_help_tip);
                    break;
            }
        }

        if (imageResId != -1 && null != ivContent) {
            ivContent.setImageResource(imageResId);
        }

        // A non-empty tip means typeName matched one of the three cases above, so this second
        // switch always has a case for it.
        if (!StringUtils.isEmpty(tip)) {
            int indexRedPart = -1;
            switch (typeName) {
                case "RIGHT_HAND":
                    // indexOf returns -1 when the localized name does not appear in the tip, and
                    // the title is then set without colouring.
                    indexRedPart = tip.indexOf(getResources().getString(R.string.pub_identify_right_hand));
                    break;
                case "LEFT_HAND":
                    indexRedPart = tip.indexOf(getResources().getString(R.string.pub_identify_left_hand));
                    break;
                case "RIGHT_FOOT":
                    indexRedPart = tip.indexOf(getResources().getString(R.string.pub_identify_right_foot));
                    break;
            }

            // Highlight the two-character body part name in red
            SpannableString spStyle = null;
            if (indexRedPart != -1) {
                spStyle = new SpannableString(tip);
                // The span covers exactly two characters from the match. Example: a match at index
                // 5 colours the characters at 5 and 6, and 7 is left alone. INCLUSIVE_EXCLUSIVE
                // means text inserted at the start joins the span, while text inserted at the end
                // does not.
                spStyle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.pub_identify_ffef2626)),
                        indexRedPart, indexRedPart + 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Both view checks keep this method from failing if it runs before initViews has set
            // the views.
            if (tvTitle != null) {
                if (spStyle != null) {
                    tvTitle.setText(spStyle);
                } else {
                    tvTitle.setText(tip);
                }
            }
        }
    }

    /**
     * The type must be set before show, because updateHelpContent reads it only when the view is
     * created.
     */
    public void showWithType(FragmentManager manager, String tag, String type) {
        typeName = type;
        super.show(manager, tag);
    }

}
