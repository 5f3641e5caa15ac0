/*
 * Seeds two cartoon history rows straight into the store, opens the history page and waits until
 * its list adapter reports both. It then taps delete and confirms in the clearTip dialog. Both the
 * adapter and the first page of stored rows must then be empty. waitFor polls a condition up to
 * 100 times, sleeping 20 ms and draining the main looper each round, about 2 s in all. It returns
 * quietly on timeout, so the assert after it reports the failure.
 */
package com.landerex.identify.ui.cartoon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import app.cartoon.history.CartoonHistory;
import app.identify.HistoryManager;
import com.ixletra.goldmeasure.R;

/**
 * Cartoon history job: the pictures the result page saved are listed, and clearing empties the
 * list and the database.
 */
@RunWith(RobolectricTestRunner.class)
public class CartoonHistoryJobTest {

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void savedCartoonsAreListedAndCleared() throws Exception {
        HistoryManager manager = HistoryManager.getInstance();
        manager.setSession(null);
        manager.init(ApplicationProvider.getApplicationContext());
        // Rows go in through the DAO rather than the result page, so the list should show exactly
        // these two.
        manager.getTaskDao().insert(new CartoonHistory(null, "/c1.jpg", "/o1.jpg", 1L, 0));
        manager.getTaskDao().insert(new CartoonHistory(null, "/c2.jpg", "/o2.jpg", 2L, 0));

        CartoonHistoryActivity page = Robolectric.buildActivity(CartoonHistoryActivity.class).setup().get();
        RecyclerView list = page.findViewById(R.id.rv_history);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());

        page.findViewById(R.id.iv_delete).performClick();
        // Idling lets the dialog fragment's show transaction commit, so findFragmentByTag can
        // return it.
        ShadowLooper.idleMainLooper();
        DialogFragment tip = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("clearTip");
        tip.getDialog().findViewById(R.id.tv_sure).performClick();
        // One idle must be enough here: the checks below do not poll, so clearing must have
        // updated both the adapter and the store by now.
        ShadowLooper.idleMainLooper();
        assertEquals(0, list.getAdapter().getItemCount());
        assertTrue(manager.queryPage(1, 10).isEmpty());
    }
}
