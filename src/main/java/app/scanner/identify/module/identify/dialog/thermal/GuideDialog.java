/*
 * Presents a full-screen guide for the thermal imaging feature: a banner carousel of four built-in
 * guide images and one button to try the feature. initViews finds the views, fills the banner
 * adapter and applies the gallery effect. onStart then stretches the dialog window across the
 * screen with a transparent background. The button either opens ThermalTipActivity or shows the
 * ThermalGuide prompt, depending on whether the SDK info service reports itself available, and it
 * dismisses in both cases.
 */
package app.scanner.identify.module.identify.dialog.thermal;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

import com.ixletra.goldmeasure.R;
import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.ContentImageViewHolder;
import app.module.identify.ui.identify.thermal.activity.ThermalTipActivity;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.channel.ServiceManager;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

import app.identify.ThermalGuide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * Description: 热成像引导弹框
 */
public class GuideDialog extends BaseDialogFragment {
    /**
     * Holds drawable resource ids, not bitmaps; the banner adapter is built over this same list.
     */
    private List<Integer> guideImages;
    private Banner guideBanner;
    private TextView experienceButton;

    private void populateGuides() {
        if (guideImages == null) {
            guideImages = new ArrayList<>();
        }
        // Cleared before filling so a repeated call still yields exactly four pages rather than
        // appending duplicates.
        guideImages.clear();
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_1);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_2);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_3);
        guideImages.add(R.drawable.pub_identify_4_thermal_image_guide_4);
        guideBanner.setAdapter(new BannerAdapter<Integer, ContentImageViewHolder>(guideImages) {
                                   @Override
                                   public ContentImageViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                                       // Inflated with attachToRoot false because the banner's
                                       // recycler attaches item views itself.
                                       View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.pub_identify_4_layout_item_thermal_image_guide, parent, false);
                                       return new ContentImageViewHolder(itemView);
                                   }

                                   @Override
                                   public void onBindView(ContentImageViewHolder holder, Integer data, int position, int size) {
                                       // A null id is skipped, which leaves whatever image the
                                       // recycled holder showed before.
                                       if (data != null) {
                                           holder.contentView.setImageResource(data);
                                       }
                                   }
                               }
        );
    }

    private void onExperienceClick() {
        // Availability is checked at tap time, not when the dialog opens, so the branch follows
        // the service state at the moment of the click.
        if (ServiceManager.getSdkInfoService().isAvailable()) {
            startActivity(new Intent(getContext(), ThermalTipActivity.class));
        } else {
            ThermalGuide.getInstance().showGuide(getContext(), false);
        }
        dismiss();
    }

    private void initViews() {
        guideBanner = contentView.findViewById(R.id.guide_banner);
        experienceButton = contentView.findViewById(R.id.tv_experience);

        populateGuides();
        guideBanner.setBannerGalleryEffect(30, 15);
        guideBanner.setCurrentItem(1);
    }

    private void setupListeners() {
        QfqFunctionUtil.setClickEvent(experienceButton, () -> onExperienceClick());
    }

    private void initData() {
    }

    @Override
    public void onStart() {
        super.onStart();
        // The base dialog field can be null, so the window is adjusted only when a dialog and its
        // window exist; this runs after super.onStart so the attributes apply to the started
        // dialog.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                wlp.gravity = Gravity.CENTER;
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
                // A transparent background removes the default window frame, so only the layout's
                // own drawing shows around the banner.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setAttributes(wlp);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_thermal_image_guide;
    }
}
