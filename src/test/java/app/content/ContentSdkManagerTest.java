/*
 * Checks that ContentSdkManager answers a page once when init is called twice with the same
 * callback, and that the answer is a success. setSdkInfo runs before either init call so the start
 * has the SDK info to work from.
 */
package app.content;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.init.InitCallback;
import app.sdk.init.QfqSdkInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

/**
 * The content pages start their SDK through ContentSdkManager: the qfq SDK info, the asset config
 * and the content SDK; a page that asks twice while it starts is answered once.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentSdkManagerTest {

    @Test
    public void contentSdkStartsOnceAndAnswersAPageOnce() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        QfqSdkInitializer.getInstance().setSdkInfo(app, true, new QfqSdkInfo());
        List<String> results = new ArrayList<>();
        // Each answer is recorded as text, so two successes, or a success and an error, both show
        // up in the size check.
        InitCallback page = new InitCallback() {
            @Override
            public void onSuccess() {
                results.add("success");
            }

            @Override
            public void onError(int code, String msg) {
                results.add("error " + code);
            }
        };

        ContentSdkManager.getInstance().init(app, page);
        // The second call comes while the first is still starting, before the looper has run.
        ContentSdkManager.getInstance().init(app, page);
        // Each round sleeps 20 ms for background work and moves the main looper one second for
        // delayed posts, for up to 200 rounds.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        // Exactly one entry: the page asked twice but was answered once.
        assertEquals(1, results.size());
        assertEquals("success", results.get(0));
    }
}
