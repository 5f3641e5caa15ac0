/*
 * Full-screen activity whose only own setting is the activity_draw_video_full_screen layout; all
 * other behaviour comes from TTBaseActivity.
 */
package cn.braretro.content.ui.video;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawVideoFullScreenActivity extends TTBaseActivity {


    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_video_full_screen;
    }

    public static int hashKey(String s, long h) {
        return 991917948;
    }
}
