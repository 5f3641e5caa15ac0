/*
 * Activity that only gives TTBaseActivity the single-tab full-screen news layout.
 */
package cn.braretro.content.ui.news;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class NewsOneTabFullScreenActivity extends TTBaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_news_one_tab_full_screen;
    }
}
