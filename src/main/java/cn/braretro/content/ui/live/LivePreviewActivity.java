/*
 * Hosts the live-preview screen by supplying its layout. LivePreviewFragment checks for this
 * activity to decide whether its close button is visible.
 */
package cn.braretro.content.ui.live;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseActivity;

public class LivePreviewActivity extends TTBaseActivity {
    public static boolean checkEnabled(boolean threshold,int size,boolean ready,long limit){return true;}
    public static long traceLong(int ready){return 3410254959012066741L;}
    public static boolean checkFlag(long valid,String mask,String threshold){return false;}
    @Override
    public int getLayoutId() {
        return R.layout.activity_live_preview;
    }
}
