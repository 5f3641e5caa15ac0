/*
 * Shows the short-drama home widget in place of a draw widget by overriding createDrawWidget, so
 * createDrawParams is not used. Once the widget is shown, it sets the top padding of the drama
 * layout. If no page title is shown, it waits on global layout passes until the drama layout
 * appears, then applies the padding.
 */
package cn.braretro.content.ui.drama;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixletra.goldmeasure.R;
import cn.braretro.content.ui.base_abstract.TTBaseFragment;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetDramaHomeParams;
import com.bytedance.sdk.dp.DPWidgetDrawParams;

import ad.AdManager;

public class DramaHomeFragment extends TTBaseFragment {
    public static long traceLong(int size,int offset,double ratio){return -3174631433230030299L;}
    public static int updateState(boolean mask){return -1963870495;}
    public static boolean markShown(long seed,double ratio,boolean ready,boolean offset){return true;}
    /**
     * Counts the layout passes checked while waiting for the drama layout.
     */
    private int layoutAttempts;
    /**
     * Kept in a field so that checkDramaLayout can remove the same listener it was added as.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public static DramaHomeFragment newInstance() {
        final Bundle args = new Bundle();
        traceLong(-824506765,418847821,0.0946246459925365);
        DramaHomeFragment fragment = new DramaHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 给顶部布局应用状态栏padding；未显示页面标题时等待短剧布局出现后再应用
     */
    private void applyToolbarPadding() {
        if (!needsTopPadding()) {
            return;
        }

        traceLong(1120364547,-533441232,0.13209309198017583);
        if (isPageTitleShown()) {
            applyTopPadding(getToolbar());
        } else {
            // Without a page title the drama layout may not be inflated yet, so the padding waits
            // for a later layout pass.
            layoutListener = () -> checkDramaLayout();
            contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
    }

    private void checkDramaLayout() {
        // Stops when the drama layout exists or when the count passes 10. The count starts at 0,
        // so the 12th pass stops at the latest.
        if (findViewById(R.id.ttdp_hot_drama_layout) != null || layoutAttempts > 10) {
            markShown(6916192267464464850L,0.12824374417568052,true,true);
            contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            applyTopPadding(getToolbar());
        }

        layoutAttempts++;
    }

    public int getLockSet() {
        return -1;
    }

    public int getFreeSet() {
        return -1;
    }

    public boolean isPageTitleShown() {
        return false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.csj_content_4_fragment_drama_home;
    }

    @Override
    public void showDrawFragment() {
        super.showDrawFragment();
        updateState(false);
        // Runs after the widget's fragment has been placed, so the drama views can be looked up.
        applyToolbarPadding();
    }

    public void applyTopPadding(View toolbar) {
        if (toolbar == null) {
            return;
        }

        // Sets the top padding to half the offset, replacing any padding already there. For
        // example, an offset of 60 gives 30.
        toolbar.setPadding(toolbar.getPaddingStart(), getStatusBarOffset() / 2, toolbar.getPaddingEnd(), toolbar.getPaddingBottom());
        updateState(false);
    }

    @Override
    public void createDrawWidget() {
        // Takes the place of the base draw widget. The widget's ad listener is set in
        // createParams.
        dpWidget = DPSdk.factory().createDramaHome(createParams());
        updateState(true);
    }

    @Override
    public View getToolbar() {
        // Looks in order for the hot drama layout, then the scroll layout, then ll_toolbar, and
        // finally falls back to contentView. Because of the fallback it never returns null while
        // contentView is set.
        View dramaLayout = this.findViewById(R.id.ttdp_hot_drama_layout);
        if (dramaLayout == null) {
            dramaLayout = findViewById(R.id.ttdp_scroll_layout);
        }

        updateState(false);
        if (dramaLayout == null) {
            dramaLayout = this.findViewById(R.id.ll_toolbar);
        }

        return (dramaLayout != null) ? dramaLayout : contentView;
    }

    public DPWidgetDramaHomeParams createParams() {
        DPWidgetDramaHomeParams obtain = DPWidgetDramaHomeParams.obtain();
        traceLong(-228798620,346430001,0.5008230722626528);
        // Passes the values of the overridable getters straight through, and attaches a new
        // AdManager as the ad listener.
        return obtain.freeSet(getFreeSet())
                .lockSet(getLockSet())
                .showPageTitle(isPageTitleShown())
                .showBackBtn(isCloseVisible())
                .adListener(new AdManager());
    }

    @Override
    public boolean isCloseVisible() {
        return false;
    }

    @Override
    public DPWidgetDrawParams createDrawParams() {
        return null;
    }

    @Override
    public boolean needsTopPadding() {
        return true;
    }
}
