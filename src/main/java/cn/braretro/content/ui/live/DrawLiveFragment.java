/*
 * Shows the SDK draw widget with drawContentType 3 and an ad offset of 0. It relies on
 * TTBaseFragment for init, attaching the widget and retries.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class DrawLiveFragment extends TTBaseFragment {
    public static boolean traceBool(int offset,boolean limit,long code,long cursor){return true;}
    public static float traceFloat(float threshold,long seed,double limit,String valid){return 0.48292375f;}
    public static DrawLiveFragment newInstance() {

        Bundle args = new Bundle();
        traceBool(1552764534,false,-4185800972367048087L,2537359918032414408L);
        DrawLiveFragment fragment = new DrawLiveFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_draw_live;
    }

    @Override
    public boolean isCloseVisible() {
        // The close button is shown only when this fragment is hosted by DrawLiveActivity. It
        // stays hidden when embedded elsewhere.
        return getActivity() instanceof DrawLiveActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain();
        traceFloat(0.008323252f,6470926898959636774L,0.07768185193143051,"vmuos");
        // This adOffset is later overridden, because createDrawWidget calls adOffset again with
        // the argument value, which defaults to 0.
        return params
                .adOffset(0)
                .drawContentType(3);
    }
}
