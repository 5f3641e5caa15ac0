/*
 * Checks the BottomTabManager singleton's tab hand-off. A tab put with no observer waits and is
 * delivered once when an observer registers. A tab put from another thread is delivered on the
 * main looper.
 */
package vch.qqf.common.bottom_tab;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BottomTabManagerTest {
    private final List<String> opened = new ArrayList<>();

    /**
     * Runs before and after each test, since the singleton's observer would otherwise carry across
     * tests.
     */
    @Before
    @After
    public void noObserver() {
        BottomTabManager.getInstance().removeObserver();
    }

    @Test
    public void aTabPutBeforeTheObserverIsDeliveredOnceWhenItRegisters() {
        BottomTabManager.getInstance().putValue("QFQ_WEB");
        BottomTabManager.getInstance().observer(opened::add);
        assertEquals(List.of("QFQ_WEB"), opened);

        // Registering again delivers nothing, so the waiting tab was used up by the first
        // delivery.
        BottomTabManager.getInstance().removeObserver();
        BottomTabManager.getInstance().observer(opened::add);
        assertEquals(1, opened.size());
    }

    @Test
    public void aTabPutFromAnotherThreadReachesTheObserverOnTheMainThread() throws Exception {
        List<Boolean> onMain = new ArrayList<>();
        BottomTabManager.getInstance().observer(tab -> {
            opened.add(tab);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        });
        Thread push = new Thread(() -> BottomTabManager.getInstance().putValue("QFQ_SETTING"));
        push.start();
        // join makes sure the put has happened before the main looper is idled, so the delivery
        // posted to it runs here.
        push.join();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("QFQ_SETTING"), opened);
        assertEquals(List.of(true), onMain);
    }
}
