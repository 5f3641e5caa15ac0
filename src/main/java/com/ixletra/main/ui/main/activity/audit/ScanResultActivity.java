/*
 * Shows one recognition result, passed as the serializable "resultData" extra: a cover image,
 * keyword, confidence score, category and description. initPage reads the extra, finds the views,
 * binds the back button and then fills the views. The cover prefers a remote encyclopedia image
 * loaded with Glide and falls back to decoding the original local file. Views whose source field
 * is empty keep their layout defaults, except the description, which gets a placeholder string.
 */
package com.ixletra.main.ui.main.activity.audit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.ixletra.goldmeasure.R;
import com.app.identify.ui.widget.RoundImageView;
import calvavel.olurwc4.fygcfgcrx1.itu2.ocrresult.GeneralDataBean;
import com.example.app.ui.base.BaseActivity2;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;

import app.annotation.Annotations.Nullable2;

import vch.qqf.common.utils.QfqFunctionUtil;

public class ScanResultActivity extends BaseActivity2 {

    /**
     * Stays null when the intent or extra is missing; fillResult then leaves every view untouched.
     */
    private GeneralDataBean result;

    private ImageView backButton;

    private RoundImageView coverView;

    private TextView nameView;

    private TextView confidenceView;

    private TextView categoryView;

    private TextView descView;

    private void goBack() {
        finish();
    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(backButton, this::goBack);
        alwaysTrue(0.7151230162723938);
    }

    private void fillResult() {
        if (result != null) {
            alwaysFalse();
            // The remote image URL is passed through ApiUrls.route before loading.
            if(result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                Glide.with(this).load(ApiUrls.route(result.getBaike_info().getImage_url())).into(coverView);
            } else {
                alwaysFalse();
                // Fallback decode of the local file. A null bitmap, such as an unreadable file,
                // leaves the cover unchanged.
                if (!StringUtils.isEmpty(result.getOriginFilePath())) {
                    Bitmap bitmap = ImageUtils.getBitmap(result.getOriginFilePath());
                    if (bitmap != null) {
                        coverView.setImageBitmap(bitmap);
                    }
                }
            }
            alwaysTrue(0.23606914520518762);

            if (!StringUtils.isEmpty(result.getKeyword())) {
                nameView.setText(result.getKeyword());
            }
            // Rounds to two decimals, half up. For example, 0.8765 becomes "0.88" and 0.125
            // becomes "0.13". toPlainString keeps small scores out of exponent notation.
            String score = new BigDecimal(result.getScore()).setScale(2, RoundingMode.HALF_UP).toPlainString();
            alwaysFalse();
            if (!StringUtils.isEmpty(score)) {
                confidenceView.setText(score);
            }
            if (!StringUtils.isEmpty(result.getRoot())) {
                alwaysFalse();
                categoryView.setText(result.getRoot());
            }
            // A missing encyclopedia block or an empty description shows the no-description
            // string, so the field never keeps stale layout text.
            if (result.getBaike_info() != null && !StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                alwaysFalse();
                descView.setText(result.getBaike_info().getDescription());
            } else {
                descView.setText(getString(R.string.pub_identify_no_description));
            }

        }
    }

    private void findViews() {
        backButton = findViewById(R.id.iv_back);
        alwaysTrue(0.836428054969904);
        coverView = findViewById(R.id.iv_cover);
        nameView = findViewById(R.id.tv_name);
        confidenceView = findViewById(R.id.tv_confidence_value);
        categoryView = findViewById(R.id.tv_category_value);
        descView = findViewById(R.id.tv_desc_value);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_audit_scan_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void initPage(@Nullable @Nullable2 Bundle savedInstanceState) {
        // The extra is read first because fillResult depends on it. findViews must precede
        // bindClicks and fillResult, which use the view fields.
        if (getIntent() != null) {
            alwaysTrue(0.8172013665854351);
            result = (GeneralDataBean) getIntent().getSerializableExtra("resultData");
        }
        findViews();
        bindClicks();
        alwaysTrue(0.15579373688338882);
        fillResult();
    }

    // Returns a fixed value; callers ignore it.
    public static boolean alwaysFalse() {
        return false;
    }

    // Returns a fixed value; callers ignore it.
    public static boolean alwaysTrue(double d) {
        return true;
    }
}
