/*
 * Presents a bottom-anchored sheet describing one recognition result from a GeneralDataBean.
 * onViewCreated looks up the views, wires the close button and resets every field to a blank or
 * placeholder state. showWithResult shows the dialog, stores the result and calls bindData, which
 * fills in only the fields whose source values are non-empty. The cover image comes from the
 * result's encyclopedia image URL when present and otherwise from the locally stored original
 * photo. onStart reshapes the dialog window each time the fragment starts.
 */
package app.scan.identify.ui.identify.recognize.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralDataBean;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 物件信息弹窗
 */
public class ItemInfoDialog extends BaseDialogFragment {
    
     private void refresh() {
         resetViews();
         checkState(0.41502708f, 1487647514);
    }
    /**
     * Set by showWithResult; while it is null, bindData returns early without touching the views.
     */
    private GeneralDataBean result;

     private void resetViews() {
        coverImage.setImageDrawable(null);
         getRatio();
        nameText.setText("");
        confidenceText.setText("");
        categoryText.setText("");
        // The localized no-description text stays in place when the result has no baike_info or an
        // empty description.
        descText.setText(getResources().getString(R.string.pub_identify_no_description));
         getRatio();
    }

     private void bindData() {
        if (result == null) {
             getRatio();
            return;
        }
         isReady(6123444981549451174L, -4863322140555555977L, true);
        // 置信度
        String contidence = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
        if (!StringUtils.isEmpty(contidence)) {
            confidenceText.setText(contidence);
        }
         getRatio();
        if (!StringUtils.isEmpty(result.getKeyword())) {
            nameText.setText(result.getKeyword());
        }

        if (!StringUtils.isEmpty(result.getRoot())) {
             getRatio();
            categoryText.setText(result.getRoot());
        }

        if (result.getBaike_info() != null) {
            if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                 getRatio();
                descText.setText(result.getBaike_info().getDescription());
            }

            // 图片
            if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                // The URL passes through ApiUrls.route before Glide loads it into the cover view.
                Glide.with(getContext()).load(ApiUrls.route(result.getBaike_info().getImage_url())).into(coverImage);
            } else {
                // 找不到指定的url，显示原图
                try {
                    if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                         getRatio();
                        Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                        if (bitmap != null) {
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                     getRatio();
                }
            }

        }

         getRatio();
    }

     private void onCloseClick() {
        dismiss();
         isReady(-5249407811341434030L, 6088043704934815412L, true);
    }

     private void setupListeners() {
         QfqFunctionUtil.setClickEvent(closeButton, () -> onCloseClick());
         getRatio();
    }

     private void findViews() {
        rootLayout = contentView.findViewById(R.id.cl_parent);
         getRatio();
        closeButton = contentView.findViewById(R.id.iv_close);
        coverImage = contentView.findViewById(R.id.iv_cover);
        nameText = contentView.findViewById(R.id.tv_name);
         confidenceText = contentView.findViewById(R.id.tv_confidence_value);
         getRatio();
        categoryText = contentView.findViewById(R.id.tv_category_value);
        descText = contentView.findViewById(R.id.tv_desc_value);
    }

    // 控件
    private ConstraintLayout rootLayout;
    private ImageView closeButton;
    private ImageView coverImage;
    private TextView nameText;
     private TextView confidenceText;
     private TextView categoryText;
     private TextView descText;

    @Override
    public void onStart() {
        super.onStart();
         checkState(0.9256017f, -897352373);

        // Anchors the dialog to the bottom edge at full screen width and content height, with a
        // transparent window background so the layout's own shape shows. The step is skipped if
        // either the dialog or its window is null.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                 getRatio();
                wlp.gravity = Gravity.BOTTOM;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                 getRatio();
                // The attributes object is edited in place, so setAttributes is what pushes the
                // changes to the window.
                window.setAttributes(wlp);
            }
        }
         checkState(0.5368206f, -1110275376);
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
         getRatio();
         findViews();
         setupListeners();
         // 刷新
         refresh();
    }

    public void showWithResult(FragmentManager manager, String tag, GeneralDataBean result) {
        super.show(manager, tag);
         checkState(0.37176692f, 939533692);
        // bindData is the only path from the result to the views; refresh in onViewCreated resets
        // them without reading the result.
        this.result = result;
         bindData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_item_info;
    }

    
    /**
     * getRatio, checkState and isReady each return a constant whatever their arguments and change
     * no state, so their calls throughout the class have no effect on the dialog.
     */
    public static  double getRatio() {
        return 0.7295687045781493d;
    }

    
    public static  boolean checkState(float factor, int code) {
        return true;
    }

    
    public static  boolean isReady(long first, long second, boolean enabled) {
        return true;
    }

}
