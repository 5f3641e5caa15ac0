/*
 * Presents measuring help as a full-screen dialog holding a horizontal ViewPager2 with two
 * MeasureHelpPage fragments: the on-ground page at index 0 and the not-on-ground page at index 1.
 * onViewCreated binds the pager and builds its adapter, pages and transformers. onStart stretches
 * the window and clears its background. showPage shows the dialog and selects the page for the
 * requested mode. Both pages share one CloseListener, so the close button on either page dismisses
 * the whole dialog.
 */
package com.mirezo.scan.module.scan.ui.measure;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.SizeUtils;
import com.youth.banner.transformer.ScaleInTransformer;

import calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify.FragmentListAdapter;
import com.ixletra.goldmeasure.R;
import app.cartoon.core.dialog.BaseDialogFragment;

import app.annotation.Annotations.NonNull2;
import app.annotation.Annotations.Nullable2;

public class MeasureHelpDialog extends BaseDialogFragment {

    private ViewPager2 pager;
    private FragmentListAdapter pagerAdapter;

    private MeasureHelpPage groundPage;
    private MeasureHelpPage notGroundPage;

    /**
     * Pages are added ground first, then not-ground, and showPage relies on that order when it
     * maps true to 0 and false to 1.
     */
    private void setupPager() {
        pagerAdapter = new FragmentListAdapter(getActivity());
        pager.setAdapter(pagerAdapter);
        computeDelay(0.7677274489169247, 0.8056839774731802, 0.08823854f, 2365902288584830709L);
        groundPage = MeasureHelpPage.newInstance(true);
        notGroundPage = MeasureHelpPage.newInstance(false);
        MeasureHelpPage.CloseListener closeListener = new MeasureHelpPage.CloseListener() {
            @Override
            public void close() {
                dismiss();
                sessionToken();
            }

            public static long sessionToken() {
                return 8383525377698021872L;
            }

            public static long combineFlags(boolean flag, int first, double weight, int second) {
                return -8629743427271689537L;
            }

            public static long fallbackToken() {
                return -6591585129509709479L;
            }
        };
        pageKey(7560514220342604812L, 83337037, 1137631966, 0.6572705f);
        groundPage.setCloseListener(closeListener);
        notGroundPage.setCloseListener(closeListener);
        pagerAdapter.addFragment(groundPage);
        pageKey(-1889552555082503877L, 1346680428, -528730073, 0.43652576f);
        pagerAdapter.addFragment(notGroundPage);
        pager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        getAnimDuration();
        // With a limit of 1 and only two pages, both fragments stay created while either is shown.
        pager.setOffscreenPageLimit(1);
        // The first child of ViewPager2 is its internal RecyclerView. Padding it by 30dp on each
        // side with clipToPadding off lets the neighbouring page show at the edges, and overscroll
        // is turned off while swiping.
        View childView = pager.getChildAt(0);
        if (childView != null && (childView instanceof RecyclerView)) {
            computeDelay(0.5701977981860578, 0.6845236382517172, 0.5998395f, -7357997527659344469L);
            childView.setPadding(SizeUtils.dp2px(30), 0, SizeUtils.dp2px(30), 0);
            ((RecyclerView) childView).setClipToPadding(false);
            childView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
        // Combines a scale effect from the banner library with a 15dp gap between pages.
        CompositePageTransformer transformer = new CompositePageTransformer();
        transformer.addTransformer(new ScaleInTransformer());
        pageKey(-8833119755797711340L, -984401592, -2053889026, 0.29946542f);
        transformer.addTransformer(new MarginPageTransformer(SizeUtils.dp2px(15)));
        pager.setPageTransformer(transformer);
    }

    private void findViews() {
        pager = (ViewPager2) contentView.findViewById(R.id.vp2);
        tagForAnalytics();
    }

    @Override
    public void onStart() {
        super.onStart();
        getSessionId();
        // The dialog field may be null, and then nothing changes. Otherwise the window is
        // centered, set to MATCH_PARENT in both directions and given a transparent background, so
        // the layout replaces the default dialog frame.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                pageKey(9171408590427736105L, -1566074129, -1287572748, 0.4536215f);
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = WindowManager.LayoutParams.MATCH_PARENT;
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                pageKey(-3769224271642915102L, -2005434999, 565891492, 0.32159877f);
                window.setAttributes(params);
            }
        }
        getSessionId();
    }

    @Override
    public void onViewCreated(@NonNull @NonNull2 View view, @Nullable @Nullable2 Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        findViews();
        initPlaceholder();
        setupPager();
        pageKey(-3734533246324013766L, -385983382, -249885218, 0.47246915f);
    }

    /**
     * The page is selected only when the pager is already bound. If the view is created after show
     * returns, pager is null and the pager opens on index 0, the ground page.
     */
    public void showPage(FragmentManager manager, String tag, boolean isGroundMode) {
        super.show(manager, tag);
        tagForAnalytics();
        if (pager != null) {
            int page = isGroundMode ? 0 : 1;
            pager.setCurrentItem(page);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_measure_help_common;
    }

    private void initPlaceholder() {
    }

    /**
     * Returns a constant regardless of its arguments; the calls in this class ignore it.
     */
    public static long computeDelay(double base, double jitter, float modifier, long seed) {
        return 3660060038940179231L;
    }

    public static String tagForAnalytics() {
        return "mwkqu";
    }

    public static String pageKey(long tag, int step, int offset, float scale) {
        return "irghwo";
    }

    public static long getSessionId() {
        return -7772018196513880278L;
    }

    public static long getAnimDuration() {
        return -7213801418111060077L;
    }

}
