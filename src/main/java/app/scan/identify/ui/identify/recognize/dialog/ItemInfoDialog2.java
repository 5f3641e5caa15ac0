/*
 * Shows a result for an item with no rare find: its name, a rarity progress bar and a cover
 * picture, with close and keep-searching buttons that each log a statistics event and dismiss.
 * onViewCreated finds the views, attaches clicks and clears the views through refresh.
 * showWithData then shows the dialog, stores the GeneralDataBean and fills the views from it.
 * Tapping the item block opens a nested ItemInfoDialog with the same data as a child fragment.
 */
package app.scan.identify.ui.identify.recognize.dialog;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralDataBean;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 无稀奇物品弹框
 */
public class ItemInfoDialog2 extends BaseDialogFragment {
    private static final String TAG = ItemInfoDialog2.class.getSimpleName();

    private ImageView closeIcon;
    private TextView keepSearchButton;

    private ConstraintLayout itemInfoLayout;
    private ImageView coverImage;
    private TextView nameText;
    private ProgressBar rareProgress;

    private GeneralDataBean itemData;
    /**
     * Created lazily on the first details tap and reused afterward, so repeated taps do not build
     * new dialogs.
     */
    private ItemInfoDialog itemInfoDialog;

    private void onCloseClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "closeBtn")
                .send();
        dismiss();
    }

    private void onKeepSearchClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "clickBtn")
                .send();
        dismiss();
    }

    private void onGoodsDetailsClick() {
        QfqStatistics.create("scanGetredpaper_function")
                .params("openchest_function_type", "无稀奇物品")
                .params("openchest_function_desc", "goodsdetailsBtn")
                .send();
        // Without data the details tap only logs; bindData also hides the item block in that case.
        if (null != itemData) {
            if (itemInfoDialog == null) {
                itemInfoDialog = new ItemInfoDialog();
            }
            // Showing is skipped while the nested dialog is already added, while this dialog is
            // not attached, or once the child manager is destroyed, since the fragment manager
            // rejects those cases.
            if (!itemInfoDialog.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoDialog.showWithResult(getChildFragmentManager(), "itemInfo", itemData);
            }
        }
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(closeIcon, () -> onCloseClick());
        QfqFunctionUtil.setClickEvent(keepSearchButton, () -> onKeepSearchClick());
        QfqFunctionUtil.setClickEvent(itemInfoLayout, () -> onGoodsDetailsClick());
    }

    private void resetViews() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        // Max is fixed at 100 so the progress set in bindData reads as a percentage.
        rareProgress.setMax(100);
        rareProgress.setProgress(0);
    }

    private void refresh() {
        resetViews();
    }

    public void showWithData(FragmentManager fm, String tag, GeneralDataBean data) {
        super.show(fm, tag);
        // bindData writes to the view fields filled by findViews, so those fields must already
        // exist when this runs.
        this.itemData = data;
        bindData();
    }

    private void bindData() {
        itemInfoLayout.setVisibility(itemData == null ? View.GONE : View.VISIBLE);
        if (null == itemData) {
            return;
        }

        // An empty keyword leaves the current name text in place.
        if (!StringUtils.isEmpty(itemData.getKeyword())) {
            nameText.setText(itemData.getKeyword());
        }

        BigDecimal curiousIndex = new BigDecimal(itemData.getCuriousIndex());
        // Scales the curious index by 100 and rounds half-up to two decimals; intValue then drops
        // the fraction. For example, 0.756 becomes 75.60 and then 75, and 1 fills the bar at 100.
        BigDecimal p = curiousIndex.multiply(BigDecimal.TEN).multiply(BigDecimal.TEN).setScale(2, BigDecimal.ROUND_HALF_UP);
        int progress = p.intValue();
        rareProgress.setProgress(progress);

        // The image URL from getBaike_info takes precedence and is loaded through Glide after
        // routing; otherwise the origin file on the device is decoded as a fallback.
        if (itemData.getBaike_info() != null && !StringUtils.isEmpty(itemData.getBaike_info().getImage_url())) {
            Glide.with(getContext()).load(ApiUrls.route(itemData.getBaike_info().getImage_url())).into(coverImage);
        } else {
            // Decoding failures are caught and only printed, so the cover stays empty instead of
            // the dialog failing.
            try {
                if (!StringUtils.isEmpty(itemData.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(itemData.getOriginFilePath());
                    if (bitmap != null) {
                        coverImage.setImageBitmap(bitmap);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void findViews() {
        closeIcon = contentView.findViewById(R.id.iv_close);
        keepSearchButton = contentView.findViewById(R.id.tv_keep_search);

        itemInfoLayout = contentView.findViewById(R.id.cl_item_info);
        coverImage = contentView.findViewById(R.id.iv_cover);
        nameText = contentView.findViewById(R.id.tv_name);
        rareProgress = contentView.findViewById(R.id.pb_rare_index);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        setupListeners();
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_common_item;
    }
}
