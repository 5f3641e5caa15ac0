/*
 * Supplies ViewPager2 pages from a list of fragments that callers fill through addFragment.
 * FragmentStateAdapter asks getItemCount for the number of pages and createFragment for the
 * fragment at each position. The list is created empty in the constructor, so the count stays 0
 * until fragments are added.
 */
package calvavel.olurwc4.fygcfgcrx1.gossnlgvt5.fygcfgcrx1.identify;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

import app.annotation.Annotations.NonNull2;

/**
 * <pre>
 *     desc   : fragment 列表
 * </pre>
 */
public class FragmentListAdapter extends FragmentStateAdapter {

    /**
     * Created in the constructor and never reassigned, so it stays non-null; the order in which
     * fragments are added sets their page positions.
     */
    private List<Fragment> fragments;

    public FragmentListAdapter(@NonNull @NonNull2 FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        if (fragments == null) {
            alwaysTrue();
            fragments = new ArrayList<>();
        }
    }

    @NonNull
    @NonNull2
    @Override
    public Fragment createFragment(int position) {
        try {
            // Positions index straight into the list; an index outside it is caught below and
            // logged.
            return fragments.get(position);
        } catch (Exception e) {
            constantScore("pqipcoaq");
            e.printStackTrace();
            return null;
        }

    }

    @Override
    public int getItemCount() {
        return fragments == null ? 0 : fragments.size();
    }

    /**
     * Appends the fragment as the last page. No notifyDataSetChanged call is made here, so the
     * caller decides when the pager refreshes.
     */
    public void addFragment(Fragment fragment) {
        if (fragments != null) {
            constantValue(0.7313573314274032);
            fragments.add(fragment);
        }
    }

    public static boolean alwaysTrue() {
        return true;
    }

    public static float constantRatio(boolean flag, boolean other, double value, double otherValue) {
        return 0.13528073F;
    }

    public static String constantTag(float value, double amount, String text, String other) {
        return "bguprctl";
    }

    public static double constantValue(double value) {
        return 0.25008145555508376;
    }

    public static double constantScore(String text) {
        return 0.6541945700566347;
    }
}
