/*
 * Robolectric test that resets the ContentSdkManager singleton, makes the qfq SDK report failure
 * and opens the news page. It then reports success and hides and shows the page. pendingLoad, read
 * directly, goes from FALSE after the failed start to TRUE once the retry has run, and the SDK's
 * widget then sits in the news_frame container.
 */
package cn.braretro.content.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.test.core.app.ApplicationProvider;

import com.ixletra.goldmeasure.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

import app.content.ContentSdkManager;
import app.sdk.init.QfqSdkInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/** The news page places the content SDK's widget; a page whose first SDK start failed starts it again when shown. */
@RunWith(RobolectricTestRunner.class)
public class NewsFullScreenFragmentTest {

    @Test
    public void aFailedStartIsRetriedWhenThePageShowsAgain() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // a new start of the content SDK, whose first try fails as the qfq SDK failed
        Field instance = ContentSdkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Clearing the static instance makes the next use build a new manager, so a start left by
        // another test cannot skip the failing first try.
        instance.set(null, null);
        QfqSdkInitializer.getInstance().setSdkInfo(app, false, new QfqSdkInfo());
        NewsFullScreenFragment page = NewsFullScreenFragment.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // The Boolean field is compared by value; FALSE records the failed first start.
        assertEquals(Boolean.FALSE, page.pendingLoad);

        QfqSdkInitializer.getInstance().setSdkInfo(app, true, new QfqSdkInfo());
        // The SDK info now reports success, and hiding then showing the page is what triggers the
        // retry.
        host.getSupportFragmentManager().beginTransaction().hide(page).commitNow();
        host.getSupportFragmentManager().beginTransaction().show(page).commitNow();
        // The retry may finish on another thread. The loop therefore sleeps 20 ms and advances the
        // main looper by a second each round, stopping at TRUE or after 200 rounds.
        for (int i = 0; i < 200 && page.pendingLoad != Boolean.TRUE; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        assertEquals(Boolean.TRUE, page.pendingLoad);
        // The widget is a child fragment placed in news_frame.
        assertNotNull(page.getChildFragmentManager().findFragmentById(R.id.news_frame));
    }
}
