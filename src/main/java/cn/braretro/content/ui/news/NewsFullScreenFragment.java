/*
 * Fills BaseNewsFullScreenFragment's hooks with its own layout, the news_frame container, and a
 * multi-tab news widget created by DPSdk's factory.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import com.ixletra.goldmeasure.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsFullScreenFragment extends BaseNewsFullScreenFragment {

    /**
     * Creates the fragment with an empty argument Bundle.
     */
    public static NewsFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsFullScreenFragment fragment = new NewsFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_full_screen;
    }

    @Override
    public int getContainerId() {
        return R.id.news_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Builds a tabbed news widget from the params the base class prepared.
        return DPSdk.factory().createNewsTabs(params);
    }
}
