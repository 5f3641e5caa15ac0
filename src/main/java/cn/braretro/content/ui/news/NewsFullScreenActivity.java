/*
 * Activity whose only own code hands TTBaseActivity the full-screen news tab layout.
 */
package cn.braretro.content.ui.news;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

/**
 * 新闻tab全屏
 */

public class NewsFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_full_screen;
    }
}
