/*
 * Hosts the draw-live screen by supplying its layout. DrawLiveFragment shows its close button only
 * inside this activity.
 */
package cn.braretro.content.ui.live;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class DrawLiveActivity extends TTBaseActivity {
    public static String traceString(String offset,String seed,String valid,float limit){return "jybc";}
    @Override
    public int getLayoutId() {
        return R.layout.activity_draw_live;
    }
}
