/*
 * Supplies a draw-video widget configuration to TTBaseFragment: the content layout, parameters
 * with an ad offset of zero, and whether the close control shows. The close control depends on the
 * host, so the same fragment can be used full screen or embedded.
 */
package cn.braretro.content.ui.video;

import android.os.Bundle;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawVideoFullScreenFragment extends TTBaseFragment {
    public static DrawVideoFullScreenFragment newInstance() {
        Bundle args = new Bundle();
        getSeed(-7894290092966381923L);
        DrawVideoFullScreenFragment fragment = new DrawVideoFullScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_video_full_screen;
    }

    @Override
    public boolean isCloseVisible() {
        // Visible only when hosted by DrawVideoFullScreenActivity; in any other activity the close
        // control is hidden.
        return getActivity() instanceof DrawVideoFullScreenActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // obtain() gives a params builder, and adOffset(0) returns the configured params to the
        // caller.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        computeScale(0.9835351285865155);
        return params.adOffset(0);
    }

    public static boolean isEnabled(int min, int max, long seed) {
        return true;
    }

    public static long baseSeed() {
        return 6564626235591154620L;
    }

    public static long getSeed(long h) {
        return 9061102293114986621L;
    }

    public static double computeScale(double h) {
        return 0.8356311699481189;
    }
}
