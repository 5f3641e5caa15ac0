/*
 * Drives a QfqFragmentModule through its tab life cycle in a bare FragmentActivity. init stores
 * the config and makes the module valid, and attachFragment adds its page hidden inside the
 * fragment_container view. onModuleSelected then shows or hides the page and tells it so through
 * onFragmentVisible. Each step idles the main looper, since fragment transactions run there.
 */
package vch.qqf.common.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixletra.goldmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import vch.qqf.common.base.QfqBaseFragment2;
import vch.qqf.common.dto.QfqModuleConfig;

@RunWith(RobolectricTestRunner.class)
public class QfqFragmentModuleTest {

    /**
     * Public and static with the implicit no-argument constructor, as the fragment manager needs
     * that to recreate a fragment; it records every visibility it is told.
     */
    public static class PageFragment extends QfqBaseFragment2 {
        final List<Boolean> visibility = new ArrayList<>();

        @Override
        public int getContentLayoutId() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void onFragmentVisible(boolean isVisible) {
            super.onFragmentVisible(isVisible);
            visibility.add(isVisible);
        }
    }

    static class PageModule extends QfqFragmentModule {
        @Override
        public Fragment createFragment() {
            return new PageFragment();
        }
    }

    @Test
    public void selectingATabShowsItsPageAndTellsThePageItIsSeen() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // The page is expected to end up inside R.id.fragment_container, so the activity's content
        // is a single frame with that id.
        FrameLayout container = new FrameLayout(activity);
        container.setId(R.id.fragment_container);
        activity.setContentView(container);

        PageModule module = new PageModule();
        QfqModuleConfig config = new QfqModuleConfig();
        module.init(activity, config);
        assertSame(config, module.getConfig());
        assertTrue(module.isValid());
        PageFragment page = (PageFragment) module.getFragment();
        // getFragment creates the page once and returns the same instance afterwards.
        assertSame(page, module.getFragment());

        module.attachFragment(activity, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isAdded());
        assertTrue(page.isHidden());
        assertFalse(module.isShowing());
        // Being added hidden counts as not seen, so no visibility call has been made yet.
        assertTrue(page.visibility.isEmpty());

        module.onModuleSelected(activity, true, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(module.isShowing());
        assertFalse(page.isHidden());
        assertSame(container, page.getView().getParent());

        module.onModuleSelected(activity, false, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(module.isShowing());
        assertTrue(page.isHidden());
        // Showing reports true and hiding reports false, in that order, with nothing reported for
        // the hidden attach.
        assertEquals(List.of(true, false), page.visibility);
    }
}
