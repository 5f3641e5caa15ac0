/*
 * Shows the SDK draw widget configured for live preview, with content and channel type 2 and the
 * channel name and follow control hidden. It enables the live listener, so the widget appears only
 * after live registration reports true.
 */
package cn.braretro.content.ui.live;

import android.os.Bundle;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPWidgetDrawParams;

public class LivePreviewFragment extends TTBaseFragment {
    public static long traceLongValue(float bias,double factor,float delta,String code){return -6967052557746831633L;}
    public static int traceInt(float size,int factor,boolean seed){return 1493289564;}
    public static boolean traceBool(long ratio,double code,float seed,int limit){return true;}
    public static float traceFloat(int valid,boolean ready,int offset,int mask){return 0.2827255f;}
    public static long traceLongPair(boolean mask,String scale,String limit){return -31621968161176297L;}
    public static LivePreviewFragment newInstance() {
        Bundle args = new Bundle();
        traceBool(6789765722226341117L,0.8436330639344732,0.85087985f,1226899033);
        LivePreviewFragment fragment = new LivePreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_live_preview;
    }

    @Override
    public boolean isCloseVisible() {
        // Only inside LivePreviewActivity is the close button shown. In any other host it is
        // hidden.
        return getActivity() instanceof LivePreviewActivity;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        // These params are extended in createDrawWidget with the close, ad offset and title margin
        // settings before the widget is created.
        DPWidgetDrawParams params = DPWidgetDrawParams.obtain()
                .drawContentType(2)
                .drawChannelType(2);
        traceLongValue(0.40657622f,0.9825495400110924,0.010165215f,"whmilfx");
        return params
                .hideChannelName(true)
                .hideFollow(true);
    }

    @Override
    public boolean isLiveListenerEnabled() {
        // Makes onSuccess register with the live service and call showDrawFragment only on a true
        // result. With a false result, no widget appears and no retry follows.
        return true;
    }
}
