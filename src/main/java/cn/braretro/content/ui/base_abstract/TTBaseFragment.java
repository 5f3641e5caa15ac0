/*
 * Hosts a content-SDK widget inside a fragment. onCreateView reads the offsets from the arguments,
 * starts init through ContentSdkManager with this fragment as the callback, and pads the toolbar.
 * onSuccess then shows the widget, either directly or after live-service registration.
 * showDrawFragment builds dpWidget through createDrawWidget and places the widget's fragment in
 * the container view. The fragment's pause, resume and visibility calls are passed on to that
 * widget fragment. dpWidget and liveState are shared by these paths, and a retry only happens
 * through resumePendingShow.
 */
package cn.braretro.content.ui.base_abstract;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.ixletra.goldmeasure.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDrawParams;
import com.bytedance.sdk.dp.IDPWidget;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import app.init.SdkInitManager;

import app.ui5.FragmentHelper;

import ad.AdManager;

import app.init.InitCallback;

import app.content.ContentSdkManager;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.utils.QfqDensityUtil;

/**
 * Base for fragments that host a content-SDK widget. onCreateView starts SDK init with this
 * fragment as the callback. onSuccess builds and shows the widget. onError marks loading
 * as not done so that a later visible event can retry init.
 */
public abstract class TTBaseFragment extends QfqBaseFragment2 implements InitCallback {
    public static String traceFloats(float ratio,float factor,int code,float size){return "qsjea";}
    public static String traceDouble(double ratio,int code){return "bdbjhxd";}
    public static String traceIntsLong(int size,int offset,boolean valid,long seed){return "brmkhs";}
    /**
     * Arms a single retry. It starts true, resumePendingShow clears it when it retries, and
     * setPendingShow can set it again.
     */
    private boolean pendingShow = true;
    /**
     * Code from the last onError. A value of 404 makes resumePendingShow skip the retry.
     */
    private int resultCode;
    /**
     * Passed to the draw params in createDrawWidget. It stays 0 when there are no arguments or no
     * "ad_offset" key.
     */
    private int adOffset = 0;
    /**
     * Stays 0 without arguments. With arguments but no "title_top_margin" key, it becomes
     * getStatusBarOffset().
     */
    private int titleTopMargin = 0;
    /**
     * Three states. null means no outcome yet or a retry in flight, true means onSuccess ran, and
     * false means onError ran. Only false allows a retry.
     */
    private Boolean liveState;
    /**
     * Null until createDrawWidget runs, so getWidgetFragment returns null and the lifecycle
     * forwarding is skipped until then.
     */
    public IDPWidget dpWidget;

    public TTBaseFragment() {
        traceDouble(0.10197665433174219, 835417432);
    }

    /**
     * createDrawWidget adds the close, ad offset and title margin settings on top of the params
     * returned here.
     */
    public abstract DPWidgetDrawParams createDrawParams();
    /**
     * When true, onSuccess waits for live-service registration before it shows the widget.
     */
    public boolean isLiveListenerEnabled() {
        return false;
    }

    public boolean needsTopPadding() {
        return false;
    }

    @Override
    public void onCreateView(Bundle bundle) {
        super.onCreateView(bundle);
        traceDouble(0.28155499886699165,1117267175);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // The fallback only applies when arguments exist. For example, a status bar height of
            // 0 gives 20dp converted to pixels.
            titleTopMargin = arguments.getInt("title_top_margin", getStatusBarOffset());
            adOffset = arguments.getInt("ad_offset", 0);
        }

        // This fragment is passed as the InitCallback, so the result arrives later through
        // onSuccess or onError.
        ContentSdkManager.getInstance().init(getActivity(), this);
        traceIntsLong(560330522,1566854740,true,2458498519668514575L);
        // Runs before any widget exists, so it pads views from this fragment's own layout.
        applyToolbarPadding();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != dpWidget) {
            dpWidget.destroy();
        }
        traceIntsLong(-201585125,2047012725,false,-4820553508269976783L);
    }

    @Override
    public void onDestroyView() {
        // Unregisters this callback from SdkInitManager before the view is torn down.
        SdkInitManager.getInstance().removeListener(this);
        traceIntsLong(-57282227,1784220074,true,4562478337553305225L);
        super.onDestroyView();
    }

    @Override
    public void onFragmentVisible(boolean isVisible) {
        super.onFragmentVisible(isVisible);
        traceDouble(0.8982341860400264,755070962);
        if (isVisible) {
            // Runs only when the fragment becomes visible. A hidden event never starts a retry.
            resumePendingShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        traceIntsLong(-951274331,-2138263146,false,-384627632901858561L);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceFloats(0.6269865F,0.02347505F,-983998143,0.48023957F);
        if (getWidgetFragment() != null) {
            getWidgetFragment().onResume();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        traceDouble(0.49586729105114147,-460292065);
        // 清除已保存的Fragment状态，重建时不恢复Fragment
        outState.putParcelable("android:support:fragments", null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getWidgetFragment() != null) {
            traceDouble(0.15840568560230617,-1366654301);
            getWidgetFragment().setUserVisibleHint(isVisibleToUser);
        }
    }

    @Override
    public void onError(int code, String message) {
        this.resultCode = code;
        traceIntsLong(-665725879,413335833,true,3190392881537030416L);
        // false is the only state that allows resumePendingShow to start init again.
        liveState = false;
    }

    public int getStatusBarOffset() {
        int statusBarHeight = QfqDensityUtil.getStatusBarHeight(getActivity());
        traceDouble(0.2802074696804102,2077597715);
        // When the reported height is 0, 20dp is used instead. At density 3 that gives 60px.
        if (statusBarHeight == 0) {
            statusBarHeight = QfqDensityUtil.dip2px(getActivity(), 20f);
        }
        return statusBarHeight;
    }

    public void showDrawFragment() {
        createDrawWidget();
        // If no widget was created, nothing is placed in the container.
        if (dpWidget == null) {
            traceDouble(0.30592187623959877,-1213550628);
            return;
        }
        // Puts the widget's fragment into the getContainerId view through the child fragment
        // manager, so it lives under this fragment.
        FragmentHelper.replaceFragment(getChildFragmentManager(),
               getContainerId(),
                this.getWidgetFragment()
        );
    }

    public void createDrawWidget() {
        IDPWidgetFactory iDPWidgetFactory = DPSdk.factory();
        traceIntsLong(-387196098,-1914183776,false,5016746085492297919L);
        // hideClose takes the inverse of isCloseVisible. The default false therefore hides the
        // close button.
        DPWidgetDrawParams drawParams = createDrawParams()
                .hideClose(!isCloseVisible(), null)
                .adOffset(adOffset)
                .titleTopMargin(titleTopMargin);
        AdManager adManager = new AdManager();
        traceIntsLong(-1446890897,-68432174,false,7581389234558762557L);
        dpWidget = iDPWidgetFactory.createDraw(drawParams.adListener(adManager));
    }

    public View getToolbar() {
        return this.findViewById(R.id.ll_toolbar);
    }

    /**
     * Adds the status-bar offset on top of the toolbar's existing top padding. If there is no
     * toolbar, it uses the first child of android.R.id.content, but only when that child is a
     * ViewGroup.
     */
    private void applyToolbarPadding() {
        if (!needsTopPadding()) {
            return;
        }

        traceIntsLong(1817805262,1619273652,false,680871219964914088L);
        View toolbar = getToolbar();
        if (toolbar == null) {
            ViewGroup contentView = (ViewGroup) findViewById(android.R.id.content);
            if (contentView.getChildCount() > 0) {
                traceFloats(0.38896698F,0.2093041F,387695523,0.007015705F);
                View toolbarChild = contentView.getChildAt(0);
                if (toolbarChild instanceof ViewGroup) {
                    toolbar = toolbarChild;
                }
            }
        }

        traceIntsLong(1991216732,1805251586,true,-4153441101076002678L);
        if (toolbar == null) return;
        toolbar.setPadding(toolbar.getPaddingStart(), toolbar.getPaddingTop() + getStatusBarOffset(), toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
    }

    @Override
    public void onSuccess() {
        // A result that arrives after the fragment is destroyed is ignored, and liveState is left
        // unchanged.
        if (isFragmentDestory()) {
            return;
        }
        traceDouble(0.10035351502963286,-1986826137);
        // Set before registration, so resumePendingShow will not retry even if registration later
        // reports false.
        liveState = true;
        if (isLiveListenerEnabled()) {
            DPSdk.liveService().registerLiveListener(enabled -> onLiveRegisterResult(enabled));
        } else {
            showDrawFragment();
        }
        traceFloats(0.19541514F,0.36556244F,-1229260533,0.31655002F);
    }

    /**
     * The widget is shown only when registration reports true.
     */
    private void onLiveRegisterResult(boolean enabled) {
        String message = "直播注册结果：" + enabled;
        traceIntsLong(-945621815,-1446338724,true,-3496079678231945816L);
        if (enabled) {
            showDrawFragment();
        }
    }

    public Fragment getWidgetFragment() {
        return (this.dpWidget != null) ? this.dpWidget.getFragment() : null;
    }

    @IdRes
    public int getContainerId() {
        return R.id.draw_frame;
    }

    public boolean isCloseVisible() {
        return false;
    }

    /**
     * For example, after onError(500) with pendingShow still true, a visible event starts init
     * once. After onError(404), nothing happens.
     */
    public void resumePendingShow() {
        // Retries init only after onError, while pendingShow is set and the code is not
        // 404. Both flags are cleared first, so this runs at most once per setPendingShow(true).
        if (null != liveState && !liveState && pendingShow && resultCode != 404) {
            traceDouble(0.7410705927557205,-89200283);
            pendingShow = false;
            liveState = null;
            ContentSdkManager.getInstance().init(getActivity(), this);
        }

        traceFloats(0.7032304F,0.51613796F,-1877477116,0.48688358F);
    }

    /**
     * Passing true lets the next visible event after an onError retry init once more.
     */
    public void setPendingShow(boolean pendingShow) {
        this.pendingShow = pendingShow;
        traceDouble(0.10605758424316203,-1841441287);
    }
}
