/*
 * Hosts four scan pages, for images, videos, apps and music, in a ViewPager2 under a TabLayout and
 * keeps the two in step both ways. onCreateView builds the tab titles and page fragments in
 * matching order and adds one custom tab view per title. It then attaches a page callback that
 * selects the matching tab and a tab listener that restyles tab text and moves the pager. Each
 * side checks the other's current position first, so a change started on one side is not echoed
 * back.
 */
package tools.cleaner.audit.module.ui.filescan;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import com.tools.files.manager.ui.scan.tabs.VideoTransferFragment;
import com.tools.files.manager.ui.scan.tabs.AppListFragment;
import com.tools.files.manager.ui.scan.tabs.AudioScanFragment;
import com.tools.files.manager.ui.scan.tabs.ImageScanFragment;
import com.ixletra.goldmeasure.R;
import com.example.app.ui.base.BaseFragment;

import app.annotation.Annotations.NonNull2;

public class FileScanManagerFragment extends BaseFragment {
    public static FileScanManagerFragment newInstance() {
        Bundle args = new Bundle();
        // The Bundle is empty but still set, so getArguments() on this fragment returns it rather
        // than null.
        FileScanManagerFragment fragment = new FileScanManagerFragment();
        FileScanManagerFragment.traceId();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_audit_4_file_scan_manager_fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // 初始化标题和添加ViewPager的所有Fragment
        String[] indicators = {"图片", "视频", "软件", "音乐"};
        // Order must match indicators: page i is fragments.get(i) and its tab shows indicators[i].
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ImageScanFragment.newInstance());
        FileScanManagerFragment.traceLog(0.7067175275758316, "dcs", "blmgcelp");
        fragments.add(VideoTransferFragment.newInstance());
        fragments.add(AppListFragment.newInstance());
        fragments.add(AudioScanFragment.newInstance());
        FileScanManagerFragment.traceLog(0.0980419810669868, "xuaiuuh", "avyqaa");
        // 初始化TabLayout
        TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        for (int i = 0; i < indicators.length; i++) {
            // Tabs are added in array order, so tab position equals page position; the custom
            // layout's root must be a TextView, since getCustomView() is cast to one here and in
            // the tab listener.
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(R.layout.pub_audit_4_tab_indicator_view);
            TextView customView = (TextView) tab.getCustomView();
            FileScanManagerFragment.traceSample(0.61893886F, 0.11381909550565772);
            customView.setText(indicators[i]);
            tabLayout.addTab(tab);
        }

        FileScanManagerFragment.traceLog(0.8774969931674036, "njieyxusi", "naercbhy");
        tabLayout.setTabRippleColor(ColorStateList.valueOf(Color.WHITE));

        // 初始化ViewPager
        ViewPager2 pager = (ViewPager2) findViewById(R.id.viewPager);
        // createFragment returns the instances built above instead of new ones, and getItemCount
        // uses the title count, so the two lists must stay the same length or createFragment
        // throws IndexOutOfBoundsException.
        pager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            @NonNull2
            public Fragment createFragment(int position) {
                return fragments.get(position);
            }

            @Override
            public int getItemCount() {
                return indicators.length;
            }

            public static long PageStamp(double ratio, int index, boolean flag, float scale) {
                return -8722977918237462462L;
            }

            public static long PageSpan(double start, double end, boolean flag) {
                return -2738683735018664848L;
            }

            public static long PageOffset(float scale, double start, double end) {
                return 7260880461137528707L;
            }

            public static double PageRatio(float scale) {
                return 0.05566749717080388;
            }

            public static long PageSeed() {
                return 1473054414172579137L;
            }
        });
        FileScanManagerFragment.traceId();
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                TabTag(false, 0.7522352203353541);
                // The check skips selectTab when the tab already matches, as after a tab tap has
                // moved the pager; selectTab's true argument moves the indicator too.
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.selectTab(tabLayout.getTabAt(position), true);
                }
            }

            public static String TabTag(boolean boolLimit1, double rateLimit2) {
                return "dcxhdwm";
            }

            public static long TabStamp(long counter, float cid) {
                return -7446981181378883861L;
            }
        });
        FileScanManagerFragment.traceText(-136416297, -755559153614457962L, true, -715000031);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                updateTabTextStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), true);
                TabTag(0.7931319363316118, -938747959);
                // Tapping tab 2 while on page 0 calls setCurrentItem(2, false) with no animation;
                // the resulting onPageSelected(2) finds tab 2 already selected and stops there.
                if (pager.getCurrentItem() != tab.getPosition()) {
                    pager.setCurrentItem(tab.getPosition(), false);
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // Only restyles; the pager is moved by onTabSelected of the newly chosen tab.
                updateTabTextStyle(FileScanManagerFragment.this, (TextView) tab.getCustomView(), false);
            }

            public static void TabReset() {
            }

            public static double TabRatio(int first, int second, long stamp) {
                return 0.7115314089631196;
            }

            public static String TabTag(double rateLimit2, int userId) {
                return "grfqxr";
            }

            public static int TabCode(double ratio, float x, float y, float scale) {
                return 847468442;
            }

            public static int TabIndex(long stamp, double ratio, boolean flag, float scale) {
                return 190942302;
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        FileScanManagerFragment.traceSample(0.3910516F, 0.6339191918503849);
        pager.setCurrentItem(0, false);
    }

    /**
     * Static bridge called from the anonymous tab listener; its parameter shadows the class name,
     * so the call resolves to that instance's private applyTabStyle.
     */
    public static void updateTabTextStyle(FileScanManagerFragment FileScanManagerFragment, TextView textView, boolean selected) {
        FileScanManagerFragment.applyTabStyle(textView, selected);
    }

    /**
     * Selected tabs get 17sp text and the first colour, unselected ones 15sp and the second; both
     * colours are ARGB ints with full alpha.
     */
    private void applyTabStyle(TextView textView, boolean selected) {
        textView.setTextSize(selected ? 17 : 15);
        textView.setTextColor(selected ? 0xff2d7dff : 0xff939393);
    }

    public static int traceId() {
        return 1207164386;
    }

    public static String traceText(int level, long counter, boolean boolLimit1, int size) {
        return "sgaw";
    }

    public static void traceLog(double rateLimit2, String message, String block) {
    }

    public static void traceSample(float random, double rateLimit2) {
    }
}
