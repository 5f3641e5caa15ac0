/*
 * Single-tab version of the full-screen news fragment: it supplies its own layout, the
 * news_one_tab_frame container, and a one-tab widget, while the base class handles init, retry and
 * lifecycle forwarding.
 */
package cn.braretro.content.ui.news;

import android.os.Bundle;

import com.ixletra.goldmeasure.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetNewsParams;
import com.bytedance.sdk.dp.IDPWidget;

public class NewsOneTabFullScreenFragment extends BaseNewsFullScreenFragment{
    public static NewsOneTabFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        NewsOneTabFullScreenFragment fragment = new NewsOneTabFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_news_one_tab_full_screen;
    }

    @Override
    public int getContainerId() {
        return R.id.news_one_tab_frame;
    }

    @Override
    public IDPWidget createWidget(DPWidgetNewsParams params) {
        // Adds two settings to the prepared params before building the widget: the refresh
        // animation is turned off and the channel category is set to "__all__".
        return DPSdk.factory().createNewsOneTab(params
                .showRefreshAnim(false)
                .channelCategory("__all__")
        );
    }
}
