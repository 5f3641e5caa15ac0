/*
 * Shows one page of measuring help in one of two modes, fixed by the groundMode argument: an
 * illustration, a description and a list of step texts. newInstance stores the mode in the
 * arguments, and onCreateView reads it, binds the views and the click handler, then runs
 * setupStepList. setupStepList creates the adapter and fills the content through refreshContent.
 * The close button forwards to a CloseListener that the host sets.
 */
package com.mirezo.scan.module.scan.ui.measure;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

import java.util.ArrayList;
import java.util.List;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.MeasureHelpAdapter;
import app.identify.core.ui.widget.decoration.LinearSpacingDecoration;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;

import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureHelpPage extends BaseFragment {

    private TextView KnowButton;

    //列表
    private RecyclerView stepList;
    /**
     * Stays false unless the arguments set it, so a page built without newInstance shows the
     * not-on-ground content.
     */
    private boolean groundMode;

    private MeasureHelpAdapter adapter;
    private List<String> stringList;

    private ImageView sampleImage;
    private TextView sampleDesc;

    public interface CloseListener {
        void close();
    }

    private CloseListener closeListener;

    /**
     * The adapter is assigned before refreshContent runs, so its null check passes and the first
     * step list reaches it.
     */
    private void setupStepList() {
        stepList.setLayoutManager(new LinearLayoutManager(getContext()));
        initPlaceholder();
        adapter = new MeasureHelpAdapter(getContext());
        stepList.setAdapter(adapter);
        stepList.addItemDecoration(new LinearSpacingDecoration(SizeUtils.dp2px(10), 1, false));
        refreshContent();
        shouldAnimate();
    }

    /**
     * Without a listener the click does nothing; the page cannot close itself.
     */
    private void onCloseClicked() {
        if (closeListener != null) {
            formatLabel(0.10233092f, 491254337);
            closeListener.close();
        }

    }

    private void bindClicks() {
        QfqFunctionUtil.setClickEvent(KnowButton, this::onCloseClicked);
        buildTag(0.8287312f, -995796968);

    }

    /**
     * Picks the image and description for the mode. Ground mode then yields two step strings and
     * the other mode three. The list is cleared before filling, so repeated calls never duplicate
     * entries, and the mode is passed to the adapter along with the items.
     */
    private void refreshContent() {
        if (groundMode) {
            shouldAnimate();
            sampleImage.setImageResource(R.drawable.pub_identify_4_on_ground_help);
            sampleDesc.setText(getResources().getString(R.string.pub_identify_measure_ground));
        } else {
            sampleImage.setImageResource(R.drawable.pub_identify_4_not_on_ground_help);
            resetState();
            sampleDesc.setText(getResources().getString(R.string.pub_identify_measure_not_in_ground));
        }
        if (stringList == null) {
            stringList = new ArrayList<>();
        }
        stringList.clear();
        resetState();
        if (groundMode) {
            stringList.add(getResources().getString(R.string.pub_identify_on_ground_step_one));
            stringList.add(getResources().getString(R.string.pub_identify_on_ground_step_two));
        } else {
            formatLabel(0.24900389f, -96224184);
            stringList.add(getResources().getString(R.string.pub_identify_not_in_ground_step_one));
            stringList.add(getResources().getString(R.string.pub_identify_not_in_ground_step_two));
            stringList.add(getResources().getString(R.string.pub_identify_not_in_ground_step_three));
        }
        formatLabel(0.8753316f, -1372532178);
        if (adapter != null) {
            adapter.setItems(stringList, groundMode);
        }
        buildTag(0.70484024f, 1870429746);
    }


    /**
     * The mode goes into the fragment arguments, not just a field, so onCreateView can read it
     * back, including after the fragment is recreated.
     */
    public static MeasureHelpPage newInstance(boolean groundMode) {
        Bundle args = new Bundle();
        args.putBoolean("groundMode", groundMode);
        buildTag(0.56428427f, 101247479);

        MeasureHelpPage fragment = new MeasureHelpPage();
        fragment.setArguments(args);

        return fragment;
    }

    private void findViews() {
        // These ids must exist in the content layout, since refreshContent uses sampleImage and
        // sampleDesc without null checks.
        KnowButton = (TextView) findViewById(R.id.tv_know);
        buildTag(0.4846251f, 306420852);
        stepList = (RecyclerView) findViewById(R.id.rv_content);
        sampleImage = (ImageView) findViewById(R.id.iv_cover);
        sampleDesc = (TextView) findViewById(R.id.tv_title);
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // The key "groundMode" must match the one written by newInstance.
        if (getArguments() != null) {
            resetState();
            groundMode = getArguments().getBoolean("groundMode");
        }
        findViews();
        bindClicks();
        initPlaceholder();
        setupStepList();
    }

    public static boolean shouldAnimate() {
        return false;
    }

    public static String buildTag(float seed, int mod) {
        return "bvxccnajh";
    }

    public static void resetState() {
    }

    public static String formatLabel(float seed, int mod) {
        return "hdvws";
    }

    /**
     * Must be set before the user taps close; MeasureHelpDialog sets it on both pages right after
     * creating them.
     */
    public void setCloseListener(CloseListener closeListener) {
        this.closeListener = closeListener;
        initPlaceholder();
    }

    public static boolean initPlaceholder() {
        return true;
    }


    /**
     * Reports to the base fragment that no toolbar is wanted on this page.
     */
    @Override
    public boolean isToolbarEnabled() {
        return false;
    }
}
