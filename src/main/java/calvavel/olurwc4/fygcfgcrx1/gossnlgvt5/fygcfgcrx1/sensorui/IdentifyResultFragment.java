/*
 * Displays one identification result. newInstance packs a type code, a color string and a
 * BaikeEntry into the fragment's arguments, and onCreateView binds views, wires click handlers,
 * then reads those arguments and fills the layout. Visibility changes are recorded in a
 * ConstraintSet cloned from the content layout rather than set on the views, and pushed back with
 * applyTo, once after the type-based hiding and again after the result is bound. Tapping either
 * encyclopedia view opens the stored URL in an external viewer. The similarity icon shows a tip
 * dialog that is created once and reused.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.sensorui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.constraintlayout.widget.Group;

import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import com.ixletra.goldmeasure.R;
import com.app.identify.feature.identify.dialog.SimilarityTipDialog;
import app.main.data.bean.BaikeEntry;
import com.example.app.ui.base.BaseFragment;

import app.feed.ApiUrls;
import com.bumptech.glide.Glide;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 识别结果页面
 */
public class IdentifyResultFragment extends BaseFragment {

    private ImageView smallIcon;
    private TextView nameView;
    private TextView similarityValueView;
    private ImageView similarityIcon;//相似图标
    private TextView colorValueView;//颜色
    private TextView yearView;//年代
    private ConstraintLayout contentLayout;
    /**
     * Holds pending visibility edits for children of contentLayout. It is cloned in bindViews, so
     * bindViews has to run before readArguments or bindResult touch it, and edits show only after
     * applyTo.
     */
    private ConstraintSet constraintSet;
    private int identifyType;
    private BaikeEntry result;
    private Group carGroup;
    private ImageView baikeIcon;
    private TextView contentView;
    private TextView baikeContentView;
    /**
     * Stays null until bindResult finds a non-empty URL in the entry's baike info; openBaike
     * launches nothing while it is empty.
     */
    private String baikeUrl;
    private String color;
    private SimilarityTipDialog similarityTipFragment;

    /**
     * Hands the stored URL to whichever app handles ACTION_VIEW for it, e.g. a browser for an http
     * address.
     */
    private void openBaike() {
        if (!StringUtils.isEmpty(baikeUrl)) {
            getRatio();
            Uri uri = Uri.parse(baikeUrl);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(uri);
            startActivity(intent);
        }
        trackEvent("kwfiyefrkf", 28577470, true, false);
    }

    /**
     * Does nothing when no result was passed. Name and description only overwrite the layout text
     * when present, while year and color fall back to string resources. The three
     * encyclopedia-related views are hidden together when baike info is absent; otherwise each is
     * shown or hidden by its own field.
     */
    private void bindResult() {
        if (result != null) {
            buildTag(true, true);
            if (!StringUtils.isEmpty(result.getName())) {
                nameView.setText(result.getName());
            }
            // formatScore always returns a non-empty string ending in %, so this branch always
            // sets the similarity text. A NaN or infinite score would instead make its BigDecimal
            // constructor throw NumberFormatException.
            String similarity = formatScore(result.getScore());
            if (!StringUtils.isEmpty(similarity)) {
                buildTag(false, false);
                similarityValueView.setText(similarity);
            }
            if (!StringUtils.isEmpty(result.getYear())) {
                getRatio();
                yearView.setText(result.getYear());
            } else {
                yearView.setText(getResources().getString(R.string.pub_identify_no_year_info));
            }
            getRatio();
            // color comes from the fragment arguments, not from the BaikeEntry, so a call that
            // passed no color shows the no-color message.
            if (!StringUtils.isEmpty(color)) {
                colorValueView.setText(color);
            } else {
                colorValueView.setText(getResources().getString(R.string.pub_identify_no_color_info));
            }
            if (result.getBaike_info() != null) {
                buildKey(0.7338466F, 0.7214363301100247, 0.75065124F, false);
                if (!StringUtils.isEmpty(result.getBaike_info().getBaike_url())) {
                    baikeUrl = result.getBaike_info().getBaike_url();
                    constraintSet.setVisibility(baikeIcon.getId(), View.VISIBLE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.VISIBLE);
                } else {
                    getRatio();
                    constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                    constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(result.getBaike_info().getImage_url())) {
                    // Glide loads the routed image asynchronously into smallIcon, while the
                    // visibility change only takes effect at applyTo below.
                    Glide.with(getContext()).load(ApiUrls.route(result.getBaike_info().getImage_url())).into(smallIcon);
                    constraintSet.setVisibility(smallIcon.getId(), View.VISIBLE);
                } else {
                    buildTag(true, false);
                    constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                }
                if (!StringUtils.isEmpty(result.getBaike_info().getDescription())) {
                    buildTag(false, true);
                    contentView.setText(result.getBaike_info().getDescription());
                }
            } else {
                trackEvent("vnvqksj", -1198595, true, false);
                constraintSet.setVisibility(smallIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
                constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
            }
            getWeight(-797247055, 1675256227);
            // Both this apply and the one in readArguments use the same ConstraintSet, so the
            // type-based hiding is applied again here along with the result's edits.
            constraintSet.applyTo(contentLayout);
        }
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(similarityIcon, () -> showSimilarityTip());
        getRatio();
        QfqFunctionUtil.setClickEvent(baikeIcon, () -> onBaikeIconClick());
        QfqFunctionUtil.setClickEvent(baikeContentView, () -> onBaikeContentClick());
        trackEvent("njnskkb", -1795903153, true, false);
    }

    /**
     * Turns a fraction into a percentage with two decimals, rounded half up. For example, 0.87654
     * gives about 87.654, which becomes "87.65%", and 0.125 gives 12.5, which becomes "12.50%".
     */
    private String formatScore(double score) {
        getWeight(-974468012, 2089931928);
        BigDecimal result = new BigDecimal(score * 100);
        result = result.setScale(2, RoundingMode.HALF_UP);
        return result.toPlainString() + "%";
    }

    private void bindViews() {
        smallIcon = (ImageView) findViewById(R.id.iv_small_icon);
        nameView = (TextView) findViewById(R.id.tv_name);
        getWeight(-1279895731, 1052049633);
        similarityValueView = (TextView) findViewById(R.id.tv_similarity_value);
        similarityIcon = (ImageView) findViewById(R.id.iv_similarity_icon);
        colorValueView = (TextView) findViewById(R.id.tv_color_value);
        yearView = (TextView) findViewById(R.id.tv_year_value);
        getWeight(-935789797, -681344347);
        carGroup = (Group) findViewById(R.id.car_group);
        contentLayout = (ConstraintLayout) findViewById(R.id.cl_content);
        baikeIcon = (ImageView) findViewById(R.id.iv_baike_icon);
        contentView = (TextView) findViewById(R.id.tv_content);
        baikeContentView = (TextView) findViewById(R.id.tv_baike_content);
        trackEvent("yxuubwxm", 921274834, false, false);
        // Cloning copies the current constraints and visibilities of contentLayout's children, so
        // later applyTo calls keep the XML layout and change only what was edited.
        constraintSet = new ConstraintSet();
        constraintSet.clone(contentLayout);
    }

    /**
     * The isDestroyed check avoids showing through a torn-down child manager, and isAdded keeps a
     * second tap from adding the dialog twice under the same tag.
     */
    private void showSimilarityTip() {
        if (similarityTipFragment == null) {
            buildTag(true, false);
            similarityTipFragment = new SimilarityTipDialog();
        }
        if (!getChildFragmentManager().isDestroyed()) {
            if (!similarityTipFragment.isAdded()) {
                similarityTipFragment.show(getChildFragmentManager(), "similarityTip");
            }
        }
    }

    private void onBaikeContentClick() {
        openBaike();
        buildTag(true, false);
    }

    private void onBaikeIconClick() {
        openBaike();
        getRatio();
    }

    /**
     * The bundle keys must match the ones read in readArguments. result_bean is stored with
     * putSerializable, so BaikeEntry has to be Serializable.
     */
    public static IdentifyResultFragment newInstance(int identify_type, BaikeEntry result_bean, String color) {
        Bundle args = new Bundle();
        buildKey(0.10061765F, 0.5149933089828053, 0.934032F, false);
        IdentifyResultFragment fragment = new IdentifyResultFragment();
        args.putInt("IDENTIFY_TYPE", identify_type);
        args.putString("color", color);
        args.putSerializable("resultBean", result_bean);
        fragment.setArguments(args);
        getWeight(350281694, 1875171072);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_common_result;
    }

    /**
     * Without arguments, identifyType stays 0 and result stays null, so the car group is hidden
     * and bindResult returns without changes. Any type other than 6 hides the car group. Type 3
     * also hides the small icon and both encyclopedia views, but bindResult can show them again
     * when the result's baike info has a URL or image.
     */
    private void readArguments() {
        if (getArguments() != null) {
            buildKey(0.92504835F, 0.034925121428392325, 0.14142662F, true);
            identifyType = getArguments().getInt("IDENTIFY_TYPE");
            result = (BaikeEntry) getArguments().getSerializable("resultBean");
            color = getArguments().getString("color");
        }
        if (identifyType != 6) {
            constraintSet.setVisibility(carGroup.getId(), View.GONE);
        }
        getWeight(-179638239, 1151451028);
        if (identifyType == 3) {
            constraintSet.setVisibility(baikeIcon.getId(), View.GONE);
            constraintSet.setVisibility(smallIcon.getId(), View.GONE);
            constraintSet.setVisibility(baikeContentView.getId(), View.GONE);
        }
        getWeight(-2010987095, 1491418501);
        constraintSet.applyTo(contentLayout);
        bindResult();
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Views must be bound first because the click handlers, readArguments and the
        // ConstraintSet all use them.
        bindViews();
        trackEvent("vqemescw", -498028128, false, true);
        bindClickListeners();
        readArguments();
    }

    public static void trackEvent(String eventName, int eventId, boolean displayed, boolean selectedDefaultTab) {

    }

    public static double getRatio() {
        return 0.5411899176166737;
    }

    public static String buildKey(float brightness, double parallax, float linearity, boolean reflection) {
        return "qlfmkve";
    }

    public static String buildTag(boolean isFocus, boolean isSelect) {
        return "sdo";
    }

    public static double getWeight(int dim, int seed) {
        return 0.4296201438456596;
    }

}
